package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AutoLogList;
import unnamed.CommonRecyclerViewBinding;

/**
 * 自动投资列表
 */

public class AutoInvestLogAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonRecyclerViewBinding content = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);

        AutoLogList autoLogList = new AutoLogList();
        // The loading indicator is switched off before binding, so the list shows without the
        // initial spinner.
        autoLogList.loadingVisible.set(false);
        content.setListViewModel(autoLogList);

        // Bindings are flushed first so the refresh layout from the bound view exists before the
        // first page is loaded through it.
        content.executePendingBindings();
        autoLogList.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.auto_log_title);
    }
}
