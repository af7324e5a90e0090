/*
 * Hosts the login password change screen. The layout binding, kept in a field, is passed to a
 * ModifyLoginPwdViewModel, which is then bound back to the same layout, and the title is set on
 * each start.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountModifyPwdActBinding;
import unnamed.ModifyLoginPwdViewModel;

/**
 * 修改登录密码
 */

public class ModfiyLoginPwdAct extends BaseActivity {

    private AccountModifyPwdActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_modfiypwd_act);
        ModifyLoginPwdViewModel vm = new ModifyLoginPwdViewModel(binding);
        binding.setViewModel(vm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_modify_login);
    }
}
