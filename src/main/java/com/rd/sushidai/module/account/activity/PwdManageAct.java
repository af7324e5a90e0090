/*
 * Password management screen: a SecuritySettingsHandler built from the hasSetPayPwd extra drives
 * the layout and receives every activity result.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.PwdManageBinding;
import unnamed.SecuritySettingsHandler;

/**
 * 密码管理: 登录密码, 支付密码(设置或修改), 手势密码
 */
public class PwdManageAct extends BaseActivity {

    /**
     * Built in onCreate before any result can arrive, so onActivityResult always finds it.
     */
    private SecuritySettingsHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PwdManageBinding binding = DataBindingUtil.setContentView(this, R.layout.account_pwd_manage_act);
        // 1 已设置支付密码, 0 未设置; 没有传时按未设置
        handler = new SecuritySettingsHandler(getIntent().getIntExtra("hasSetPayPwd", 0));
        binding.setPresenter(handler);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.pwd_manage_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request and result code is passed on unfiltered; the handler decides which ones it
        // acts on.
        super.onActivityResult(requestCode, resultCode, data);
        // 设置支付密码(32)的结果
        handler.onPayPwdResult(requestCode, resultCode, data);
    }
}
