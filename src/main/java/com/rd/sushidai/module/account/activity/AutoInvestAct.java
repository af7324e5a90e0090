/*
 * Auto-tender screen: binds the layout to an AutoInvestHome view model made once in onCreate, and
 * reloads its switch state every time the screen starts.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountAutoInvestActBinding;
import unnamed.AutoInvestHome;

/**
 * 自动投标: 开关, 设置详情和投标记录入口
 */
public class AutoInvestAct extends BaseActivity {

    /**
     * Set in onCreate, which always runs before onStart, so loadAutoStatus finds it in place.
     */
    private AutoInvestHome viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoInvestActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_auto_invest_act);
        viewModel = new AutoInvestHome();
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_to_auto);
        // 从设置页或支付返回时开关状态可能已变, 每次回到前台都重新读取
        viewModel.loadAutoStatus();
    }
}
