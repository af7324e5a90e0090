/*
 * Withdraw screen: a CashWithdrawModel built on the binding drives the layout; results from the
 * payment pages are checked as type 4, and cash info is reloaded only when that check returns
 * true.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.payment.RDPayment;

import unnamed.AccountWithdrawActBinding;
import unnamed.CashWithdrawModel;

/**
 * 提现
 */
public class WithdrawAct extends BaseActivity {
    /**
     * A field so that onActivityResult can reach it for the reload.
     */
    private CashWithdrawModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountWithdrawActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_withdraw_act);
        viewModel = new CashWithdrawModel(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.withdraw_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 托管页面的提现结果: 提示托管方的消息, 成功后重新加载
        if (RDPayment.getInstance().getPayController().resultCheck(4, requestCode, resultCode, data, null)) {
            viewModel.loadCashInfo();
        }
    }
}
