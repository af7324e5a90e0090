/*
 * Lists invitation records through an InvitationRecordAdapter that receives the userInviteTips
 * strings. The adapter is bound to the layout, and the first page is loaded by auto-refreshing the
 * adapter's refresh layout.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.InvitationRecordAdapter;
import unnamed.MoreInvitationRecyclerViewBinding;

/**
 * 邀请记录
 */

public class InvitationRecordAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreInvitationRecyclerViewBinding binding = DataBindingUtil.setContentView(this, R.layout.more_invitation_recycler_view);
        InvitationRecordAdapter records = new InvitationRecordAdapter(getResources().getStringArray(R.array.userInviteTips));
        binding.setViewModel(records);
        // 先执行绑定, 刷新布局才挂上刷新处理, 再自动刷新加载第一页
        binding.executePendingBindings();
        // The refresh is started from code, so the list loads without the user making a pull
        // gesture.
        records.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.invitation_record);
    }
}
