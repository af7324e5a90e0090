/*
 * Shows the first registration screen: onCreate inflates user_register_first_act through data
 * binding and gives it a RegisterSecondModel holding the step's logic; onStart sets the title.
 */
package com.rd.sushidai.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.RegisterSecondModel;
import unnamed.UserRegisterFirstActBinding;

/**
 * 注册第一步: 手机号和短信验证码, 验证通过后进入 RegisterSecondAct(phone, code)。
 * 这一步的逻辑在 RegisterSecondModel 里。
 */
public class RegisterFirstAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserRegisterFirstActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_register_first_act);
        // The view model receives the binding itself, so it reaches the views through it.
        binding.setViewModel(new RegisterSecondModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so the title is reapplied whenever the screen becomes visible.
        setTitle(R.string.user_register_title);
    }
}
