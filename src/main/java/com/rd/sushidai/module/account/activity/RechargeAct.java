package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountRechargeActBinding;
import unnamed.RechargeViewModel;

/**
 * 充值
 */
public class RechargeAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountRechargeActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_recharge_act);
        binding.setViewModel(new RechargeViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.recharge_title);
    }
}
