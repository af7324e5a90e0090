/*
 * Asset statistics screen: an AssetsPresenter built on the binding serves as its click handler,
 * holds the account passed in the intent, and reloads the account on every resume.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.AccountMo;

import unnamed.AccountMyAssetsActBinding;
import unnamed.AssetsPresenter;

/**
 * 资产统计: 饼图和可用/冻结/待收金额, 充值和提现入口
 */
public class MyAssetsAct extends BaseActivity {

    private AssetsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountMyAssetsActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_my_assets_act);
        // The presenter comes first because accountMo is its field, assigned next from the intent;
        // a missing extra leaves it null.
        presenter = new AssetsPresenter(binding);
        // 账户页传来的账户信息, 数据加载完成前充值/提现按钮也可用
        presenter.accountMo = (AccountMo) getIntent().getParcelableExtra("accountMo");
        binding.setHandler(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_asset_statistics);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 充值或提现回来后金额会变, 每次回到页面都重新加载
        presenter.loadAccount();
    }
}
