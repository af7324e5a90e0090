/*
 * Registration step that reads the phone and code passed in the intent, hands them with the
 * binding to a RegisterDetailModel, and restricts what the second input field accepts.
 */
package com.rd.sushidai.module.user.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.InputBindingUtils;

import unnamed.RegisterDetailModel;
import unnamed.UserRegisterSecondActBinding;

public class RegisterSecondAct extends BaseActivity {
    private Context context;
    private UserRegisterSecondActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_register_second_act);
        // Missing extras arrive as null and are passed on unchanged.
        String phone = getIntent().getStringExtra("phone");
        String code = getIntent().getStringExtra("code");
        binding.setViewModel(new RegisterDetailModel(phone, code, binding));
        // setFilters replaces any filters set in the layout, so the 16-character limit here, next
        // to the shared filter from InputBindingUtils, is the one that applies.
        binding.secondInput.setFilters(new InputFilter[]{InputBindingUtils.createInputFilter(),
                new InputFilter.LengthFilter(16)});
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.register_set_password);
    }
}
