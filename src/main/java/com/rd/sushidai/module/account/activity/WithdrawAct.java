package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountWithdrawActBinding;
import unnamed.CashWithdrawModel;

/**
 * 提现
 */
public class WithdrawAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountWithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_withdraw_act);
        binding.setViewModel(new CashWithdrawModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.withdraw_title);
    }
}
