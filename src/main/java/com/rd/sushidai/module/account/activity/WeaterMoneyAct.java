/*
 * Fund flow screen on the shared recycler layout: binds a WeaterMoneyList and starts its first
 * page load through the refresh layout's autoRefresh.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.WeaterMoneyList;

/**
 * 资金流水
 */
public class WeaterMoneyAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The common recycler layout names its variable listViewModel, so the setter here is
        // setListViewModel.
        CommonRecyclerViewBinding content = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // Held by the binding only; no field keeps it.
        WeaterMoneyList list = new WeaterMoneyList();
        content.setListViewModel(list);
        // 先执行绑定, 刷新布局才挂上刷新处理, 再自动刷新加载第一页
        content.executePendingBindings();
        list.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_payment_money);
    }
}
