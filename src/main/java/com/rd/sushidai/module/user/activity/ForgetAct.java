/*
 * Password recovery screen: it inflates the layout through data binding, hands the binding to a
 * ForgetPwdModel, and sends both the app-bar button and the hardware back key to that model's
 * back(), so leaving the screen is up to the model.
 */
package com.rd.sushidai.module.user.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.FindPwdFirstActBinding;
import unnamed.ForgetPwdModel;

public class ForgetAct extends BaseActivity {
    private FindPwdFirstActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_findpwd_first_act);
        binding.setViewModel(new ForgetPwdModel(binding));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.findpwd_title);
        // The right-hand button carries the back icon and does the same as the back key.
        setRightButtonRes(R.drawable.appbar_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getViewModel().back();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is kept in a field so the send-code button can be released here when the
        // screen is destroyed.
        binding.sendCodeButton.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true stops the default back handling, which would finish the activity;
                // any other key goes to the superclass.
                binding.getViewModel().back();
                result = true;
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }
}
