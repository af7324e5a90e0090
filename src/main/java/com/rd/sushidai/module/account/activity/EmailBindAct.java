/*
 * Hosts the email binding screen. The layout binding is given to an EmailBindHandler, which is
 * then set as the layout's handler, and the title is applied on each start.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountEmailBindBinding;
import unnamed.EmailBindHandler;

public class EmailBindAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountEmailBindBinding binding = DataBindingUtil.setContentView(this, R.layout.account_email_bind);
        EmailBindHandler mEmailBindHandler = new EmailBindHandler(binding);
        binding.setHandler(mEmailBindHandler);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.email_title);
    }

}
