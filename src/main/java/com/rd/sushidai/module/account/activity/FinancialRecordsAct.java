/*
 * Shows asset transaction records in two tabs. Each tab is a FinancialRecordsFragment given record
 * type 0 or 1, matching the order of financialRecordsActTitles. The launching intent chooses the
 * opening tab: an isWitdraw extra set to true selects the second tab, and otherwise the first one
 * opens.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;

import unnamed.CommonViewPagerBinding;
import unnamed.FinancialRecordsFragment;

/**
 * 资产交易记录
 */
public class FinancialRecordsAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabsViewModel pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.financialRecordsActTitles), getSupportFragmentManager());
        binding.setPagerData(pagerAdapter);

        pagerAdapter.fragmentList.add(new FinancialRecordsFragment().withRecordType(0));
        pagerAdapter.fragmentList.add(new FinancialRecordsFragment().withRecordType(1));

        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        // With two pages the limit is 1, so the tab that is not showing stays created.
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
        binding.mTabs.setBackgroundResource(R.color.white);
        // For example, isWitdraw set to true gives index 1, which is the record type 1 tab.
        binding.mPager.setCurrentItem(getIntent().getBooleanExtra("isWitdraw", false) ? 1 : 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_log);
    }
}
