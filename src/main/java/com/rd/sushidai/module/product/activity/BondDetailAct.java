/*
 * Shows one bond's details. onCreate reads the ids and title from the launching intent and builds
 * the view model around the binding, onStart applies the title and the principal app colour, and
 * onResume reloads the detail each time the screen returns to the foreground.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ToastUtils;

import unnamed.BondDetailViewModel;
import unnamed.ProductBondDetailActBinding;

/**
 * 债权详情
 */
public class BondDetailAct extends BaseActivity {

    private ProductBondDetailActBinding binding;
    private BondDetailViewModel presenter;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here "id" carries the borrow id and "uuid" the user id, unlike the financing detail
        // screen, where "uuid" is the borrow id.
        String borrowUuid = getIntent().getStringExtra("id");
        String userUuid = getIntent().getStringExtra("uuid");
        binding = DataBindingUtil.setContentView(this, R.layout.product_bond_detail_act);
        title = getIntent().getStringExtra("name");
        presenter = new BondDetailViewModel(userUuid, borrowUuid, binding);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(title);
        // The app bar gets both colours but the status bar only the derived one;
        // Window.setStatusBarColor exists only from API 21, hence the version check.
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
        presenter.loadBondDetail(binding.refreshLayout);
    }


}
