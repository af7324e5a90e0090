/*
 * Score log screen: binds a ScoreLogListViewModel and starts the first page load through its
 * refresh layout's autoRefresh.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountScoreLogBinding;
import unnamed.ScoreLogListViewModel;

/**
 * 积分记录
 */
public class ScoreLogAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountScoreLogBinding binding = DataBindingUtil.setContentView(this, R.layout.account_score_log_act);
        // Kept only in a local and the binding; nothing else here holds it.
        ScoreLogListViewModel viewModel = new ScoreLogListViewModel();
        binding.setViewModel(viewModel);
        // 先执行绑定, 刷新布局才挂上刷新处理, 再自动刷新加载第一页
        binding.executePendingBindings();
        viewModel.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.account_score_log);
    }
}
