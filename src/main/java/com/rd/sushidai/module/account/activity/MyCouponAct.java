/*
 * Shows the user's coupons as tabs, with one InvestmentListFragment for each coupon type that
 * CouponSwitches reports as enabled. Titles come from CouponSwitches.getCouponTitles, and
 * fragments are added in type order 0, 1, 2. The titles must therefore list the enabled types in
 * that same order and number.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;
import com.rd.sushidai.utils.CouponSwitches;

import unnamed.CommonViewPagerBinding;
import unnamed.InvestmentListFragment;

/**
 * 我的优惠券
 */
public class MyCouponAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        String[] titles = CouponSwitches.getCouponTitles(this);
        TabsViewModel pagerAdapter = new TabsViewModel(titles, getSupportFragmentManager());
        binding.setPagerData(pagerAdapter);
        // Each switch is checked on its own. For example, with only the first and third types on,
        // the fragments are positions 0 and 2 and the pager has two tabs.
        if (CouponSwitches.isFirstCouponTypeEnabled()) {
            pagerAdapter.fragmentList.add(new InvestmentListFragment().setPosition(0));
        }
        if (CouponSwitches.isSecondCouponTypeEnabled()) {
            pagerAdapter.fragmentList.add(new InvestmentListFragment().setPosition(1));
        }
        if (CouponSwitches.isThirdCouponTypeEnabled()) {
            pagerAdapter.fragmentList.add(new InvestmentListFragment().setPosition(2));
        }

        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        binding.mTabs.setBackgroundResource(R.color.white);
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.coupon_title);
    }


}
