/*
 * Lists investment records for one borrow. It reads the ids and a mode flag, builds the list view
 * model with tip strings from resources, binds it, and requests the first page once in onCreate;
 * the same flag also picks the title.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.InvestRecordListViewModel;

/**
 * 投资记录
 */
public class InvestListAct extends BaseActivity {

    private CommonRecyclerViewBinding binding;

    private InvestRecordListViewModel adapter;

    private boolean investRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String borrowId = getIntent().getStringExtra("id");
        String uuid = getIntent().getStringExtra("uuid");
        // With no "isInvestRecord" extra the flag defaults to true, which gives
        // product_invest_title1.
        investRecord = getIntent().getBooleanExtra("isInvestRecord", true);
        binding = DataBindingUtil.setContentView(InvestListAct.this, R.layout.common_recycler_view);
        adapter = new InvestRecordListViewModel(borrowId, uuid, investRecord, getResources().getStringArray(R.array.investmentRecordTips));
        binding.setListViewModel(adapter);
        // Flushes bindings now instead of on the next frame, so the views are bound before the
        // first page is requested.
        binding.executePendingBindings();
        adapter.loadPage(adapter.getRefreshLayout());
    }
    @Override
    protected void onStart() {
        super.onStart();
        if (investRecord) {
            setTitle(R.string.product_invest_title1);
        } else {
            setTitle(R.string.product_invest_title2);
        }
    }



}
