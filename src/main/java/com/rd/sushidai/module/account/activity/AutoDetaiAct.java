/*
 * Shows the automatic bidding settings. onCreate binds the layout to one AutoTenderViewModel, and
 * onStart sets the title and asks that view model to load the details. Because loading happens in
 * onStart, which always runs after onCreate, the view model already exists and the data is fetched
 * again each time the screen returns to the foreground.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountAutoDetailActBinding;
import unnamed.AutoTenderViewModel;

/**
 * 自动投标设置信息
 */

public class AutoDetaiAct extends BaseActivity {
    AutoTenderViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountAutoDetailActBinding actBinding = DataBindingUtil.setContentView(this, R.layout.account_auto_detail_act);
        viewModel = new AutoTenderViewModel();
        actBinding.setViewModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_detail_title);
        viewModel.loadDetail();
    }

}
