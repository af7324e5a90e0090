/*
 * Shows investment records as tabs of AccountInvestmentFragment. The bond switch is read twice,
 * and both reads must agree. When bonds are enabled, the titles come from investmentRecordTitles
 * and a second fragment at position 1 is added. When bonds are disabled, the no-bond titles are
 * used and only position 0 exists.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;
import com.rd.sushidai.utils.CouponSwitches;

import unnamed.AccountInvestmentFragment;
import unnamed.CommonViewPagerBinding;

/**
 * 投资记录
 */

public class InvestmentRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        TabsViewModel pagerAdapter;
        // The titles array chosen here must have as many entries as the fragments added below.
        if (CouponSwitches.isBondEnabled()) {
            pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.investmentRecordTitles), getSupportFragmentManager());
        } else {
            pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.investmentRecordNoBondTitles), getSupportFragmentManager());
        }
        binding.setPagerData(pagerAdapter);

        pagerAdapter.fragmentList.add(new AccountInvestmentFragment().setPosition(0));

        if (CouponSwitches.isBondEnabled()) {
            pagerAdapter.fragmentList.add(new AccountInvestmentFragment().setPosition(1));
        }

        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        binding.mTabs.setBackgroundResource(R.color.white);
        // With bonds this limit is 1. Without bonds it is 0, which ViewPager raises to its minimum
        // of 1.
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.ir_title);
    }
}
