/*
 * Login screen that inflates its layout through data binding and attaches a RegisterFirstModel,
 * built with the binding, as its view model; the activity itself only sets the title.
 */
package com.rd.sushidai.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.LoginActBinding;
import unnamed.RegisterFirstModel;

public class LoginAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActBinding binding = DataBindingUtil.setContentView(this, R.layout.user_login_act);
        RegisterFirstModel model = new RegisterFirstModel(binding);
        binding.setViewModel(model);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.login_title);
    }
}
