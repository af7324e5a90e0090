/*
 * Opens a third-party payment account. A RealNamePayVm built on the layout binding drives the
 * form. When an activity result returns, the payment controller checks it under code 1, and a true
 * result closes this screen with result code 16 and an empty intent.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.PaymentAccountActBinding;
import unnamed.RealNamePayVm;

/**
 * 开通第三方支付账号
 */
public class PaymentAccountAct extends BaseActivity {

    private PaymentAccountActBinding binding;
    private RealNamePayVm viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_payment_account_act);
        viewModel = new RealNamePayVm(binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.payment_account_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No callback is passed, so the returned boolean alone decides whether to finish; a false
        // result keeps the screen open.
        boolean result = RDPayment.getInstance().getPayController().resultCheck(1, requestCode, resultCode, data, null);
        if (result) {//第三方支付开户完成
            ActivityUtils.finishWithResult(this, 16, new Intent());
        }
    }
}
