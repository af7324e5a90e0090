/*
 * Shows a return plan list: a ReturnPlanListViewModel is bound to the shared recycler layout, no
 * load is started here, and a delayed task switches off the empty state's loading flag.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.CommonRecyclerViewBinding;
import unnamed.ReturnPlanListViewModel;

/**
 * 回款计划
 */
public class ReturnPlanListAct extends BaseActivity {

    private CommonRecyclerViewBinding binding;
    private ReturnPlanListViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ReturnPlanListAct.this, R.layout.common_recycler_view);
        presenter = new ReturnPlanListViewModel();
        binding.setListViewModel(presenter);
        // stop the loading indicator after two seconds
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The task was posted through the root view, so it runs on the UI thread, where
                // emptyState can be changed directly.
                presenter.emptyState.setLoading(false);
            }
        },2000);

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.product_return_title);
    }

}
