/*
 * Shows one financing product's details in the same order of steps as the bond detail screen: ids
 * and title from the intent in onCreate, title and colours in onStart, and a data refresh in
 * onResume.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ToastUtils;

import unnamed.FinancingDetailBinding;
import unnamed.FinancingDetailViewModel;

/**
 * 理财项目详情
 */
public class FinancingDetailAct extends BaseActivity {

    private FinancingDetailBinding binding;
    private FinancingDetailViewModel presenter;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the borrow id is read here, from the "uuid" extra; this view model gets no user id.
        String borrowUuid = getIntent().getStringExtra("uuid");
        binding = DataBindingUtil.setContentView(this, R.layout.product_financing_detail_act);
        title = getIntent().getStringExtra("name");
        presenter = new FinancingDetailViewModel(borrowUuid, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(title);
        int color = ToastUtils.toStatusBarColor(getResources().getColor(R.color.app_color_principal));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_color_principal));
        appBar.setColors(getResources().getColor(R.color.app_color_principal), color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, so returning from another screen shows fresh data; the binding's
        // refresh layout is handed over with each call.
        presenter.refreshDetail(binding.refreshLayout);
    }

}
