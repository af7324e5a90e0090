/*
 * Hosts the invite-a-friend screen. An InviteSharePresenter built from this activity and the
 * layout's codeImage view is bound as the view model. Each onStart sets the title and a right app
 * bar button that opens InvitationRecordAct.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.InviteSharePresenter;
import unnamed.MoreInvitationActBinding;

/**
 * 邀请好友
 */

public class InvitationAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreInvitationActBinding binding = DataBindingUtil.setContentView(this, R.layout.more_invitation_act);
        binding.setViewModel(new InviteSharePresenter(this, binding.codeImage));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.invitation_title);
        // Because this is set in onStart, the button is applied again whenever the screen returns
        // to the foreground.
        setRightButton(R.string.invitation_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(InvitationRecordAct.class);
            }
        });
    }
}
