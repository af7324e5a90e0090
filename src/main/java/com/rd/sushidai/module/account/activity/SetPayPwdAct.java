/*
 * Set-pay-password screen: binds a SetPayPwdViewModel built on the binding and sets the title; the
 * view model is kept only by the binding.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountSetPayPwdBinding;
import unnamed.SetPayPwdViewModel;

/**
 * 设置支付密码: 成功后以 isSetPayPwd 返回密码管理页(32)
 */
public class SetPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountSetPayPwdBinding binding = DataBindingUtil.setContentView(this, R.layout.account_setpaypwd_act);
        binding.setViewModel(new SetPayPwdViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.setpaypwd_title);
    }
}
