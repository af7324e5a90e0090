/*
 * Hosts the form for setting up automatic bidding. The isFirst flag from the launching intent and
 * the layout binder go to an AutoInvestForm that drives the layout. When a payment flow returns a
 * result, the payment controller checks it, and the screen closes only if that check reports
 * success.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.AccountAutoSetupActBinder;
import unnamed.AutoInvestForm;

/**
 * 设置自动投标
 */

public class AutoSetupAct extends BaseActivity {

    private boolean isFirst = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra counts as false, so a plain launch builds the form in its non-first
        // mode.
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        AccountAutoSetupActBinder actBinder = DataBindingUtil.setContentView(this, R.layout.account_auto_setup_act);
        AutoInvestForm autoInvestForm = new AutoInvestForm(actBinder, isFirst);
        actBinder.setViewModel(autoInvestForm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_setup_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayCallBack payCallBack = new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if (isSuccess) {
                    ActivityUtils.finishActivity(AutoSetupAct.this);
                }
            }
        };
        // The check runs with the fixed code 8 and reports through payCallBack. A failed result
        // leaves this form open rather than finishing it.
        RDPayment.getInstance().getPayController().resultCheck(8, requestCode, resultCode, data, payCallBack);
    }
}
