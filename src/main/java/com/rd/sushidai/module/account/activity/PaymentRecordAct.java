/*
 * Shows payment records in two tabs titled from paymentRecordActTitles. PaymentRecordFragment2 is
 * added first and PaymentRecordFragment second, so the titles array must follow that order. The
 * whole pager setup runs inside one try block.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;

import unnamed.CommonViewPagerBinding;
import unnamed.PaymentRecordFragment;
import unnamed.PaymentRecordFragment2;

/**
 * 缴费记录
 */

public class PaymentRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Any exception while building the layout or pager is printed and swallowed, so onCreate
        // still returns and the activity stays open, possibly without its tabs.
        try {
            CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
            TabsViewModel pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.paymentRecordActTitles), getSupportFragmentManager());
            binding.setPagerData(pagerAdapter);


            pagerAdapter.fragmentList.add(new PaymentRecordFragment2());
            pagerAdapter.fragmentList.add(new PaymentRecordFragment());


            binding.executePendingBindings();
            binding.mTabs.setupWithViewPager(binding.mPager);
            binding.mTabs.setBackgroundResource(R.color.white);
            // Two pages give a limit of 1, which keeps the tab that is not showing created.
            binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.payment_record_title);
    }
}
