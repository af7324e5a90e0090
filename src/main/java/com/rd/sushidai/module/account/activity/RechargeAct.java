/*
 * Recharge screen: a RechargeViewModel built on the binding drives the layout and reloads recharge
 * info each time the activity restarts, while results from the payment pages go to the payment
 * controller as type 3.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.payment.RDPayment;

import unnamed.AccountRechargeActBinding;
import unnamed.RechargeViewModel;

/**
 * 充值
 */
public class RechargeAct extends BaseActivity {
    private RechargeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountRechargeActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_recharge_act);
        viewModel = new RechargeViewModel(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.recharge_title);
    }

    /** 回到充值页(如从绑卡页)时重新加载银行卡 */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, not on first launch, so this reload
        // covers returns from other screens only.
        viewModel.loadRechargeInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 托管页面的充值结果: 提示托管方的消息(回到本页时 onRestart 已重新加载)
        RDPayment.getInstance().getPayController().resultCheck(3, requestCode, resultCode, data, null);
    }
}
