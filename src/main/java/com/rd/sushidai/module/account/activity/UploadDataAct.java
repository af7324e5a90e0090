/*
 * ID photo upload screen: an IdCardUploader built on the binding and the bankCard flag is the view
 * model and receives every activity result.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountUploadDataActBinding;
import unnamed.IdCardUploader;

/**
 * 上传身份证照片(托管方要求, 由 PNRController 打开); "bankCard" 为 true 表示还没有绑定银行卡
 */
public class UploadDataAct extends BaseActivity {

    /**
     * Kept as a field because picked images arrive after onCreate.
     */
    private IdCardUploader uploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountUploadDataActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_upload_data_act);
        // A missing bankCard extra counts as false.
        uploader = new IdCardUploader(binding, getIntent().getBooleanExtra("bankCard", false));
        binding.setViewModel(uploader);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.upload_data_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results are passed on unfiltered.
        uploader.onImagePicked(requestCode, resultCode, data);
    }
}
