/*
 * Pay-password reset screen: sets the code field's input filters, then binds a
 * ResetPayPwdViewModel built on the binding.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountResetPayPwdBinding;
import unnamed.ResetPayPwdViewModel;

/**
 * 找回(重置)支付密码: 短信验证码 + 新支付密码
 */
public class ResetPayPwdAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountResetPayPwdBinding binding = DataBindingUtil.setContentView(this, R.layout.account_resetpaypwd_act);
        // 验证码输入框: 只收验证码字符, 最多 6 位
        binding.codeEdit.setFilters(ResetPayPwdViewModel.createInputFilters());
        // setFilters on the line above replaces every filter the layout declared, including one
        // from a maxLength attribute; the view model lives only in the binding.
        binding.setViewModel(new ResetPayPwdViewModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.resetpaypwd_title);
    }
}
