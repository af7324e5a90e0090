/*
 * Shows the borrower information as two tabbed pages, a borrow info fragment and an uploads
 * fragment, with tab titles from the productMoreInfoTitles array.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;

import unnamed.BorrowInfoFragment;
import unnamed.BorrowUploadsFragment;
import unnamed.CommonViewPagerBinding;

/**
 * 借款信息
 */
public class ProductInfoAct extends BaseActivity {

    private CommonViewPagerBinding binding;
    private TabsViewModel pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProductInfoAct.this, R.layout.common_view_pager);
        pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.productMoreInfoTitles), getSupportFragmentManager());
        binding.setPagerData(pagerAdapter);
        // Pages appear in the order they are added, and both are added before the bindings are
        // flushed, so the pager already has them when it is bound.
        pagerAdapter.fragmentList.add(new BorrowInfoFragment());
        pagerAdapter.fragmentList.add(new BorrowUploadsFragment());
        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        // With two fragments the limit is 2 - 1 = 1, which keeps the other page alive while either
        // one is shown.
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.product_borrower_title);
    }
}
