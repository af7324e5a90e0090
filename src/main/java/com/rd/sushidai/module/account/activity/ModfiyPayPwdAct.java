/*
 * Hosts the payment password change screen. The layout binding, kept in a field, is passed to a
 * ModifyPayPwdViewModel, which is then bound back to the same layout, and the title is set on each
 * start.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountModifyPayPwdActBinding;
import unnamed.ModifyPayPwdViewModel;

/**
 * 修改支付密码
 */

public class ModfiyPayPwdAct extends BaseActivity {

    private AccountModifyPayPwdActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_modfiypaypwd_act);
        ModifyPayPwdViewModel vm = new ModifyPayPwdViewModel(binding);
        binding.setViewModel(vm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_modify_payment);
    }
}
