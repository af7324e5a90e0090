/*
 * Transfer detail screen: transferType picks which model class is read from "transfermo" and
 * wrapped in a TransferListViewModel. Only the in-progress branch shows and wires the stop button,
 * whose clicks go to the model's recallClick; the model's listener then finishes this screen with
 * result code 7.
 */
package com.rd.sushidai.module.account.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.TransferedMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ResultCallback;

import unnamed.TransferDetailActBinding;
import unnamed.TransferListViewModel;

/**
 * 债权转让详情: transferType 1 转让中(可撤回), 0 已转让; 数据由列表页放在 "transfermo" 里传来
 */
public class TransferDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransferDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.transfer_detail_act);
        // Any value other than 1, including a missing extra, takes the completed branch.
        if (getIntent().getIntExtra("transferType", 0) == 1) {
            // Final so the listeners below can capture it; the cast throws if the extra holds
            // another type.
            final TransferingMo mo = (TransferingMo) getIntent().getSerializableExtra("transfermo");
            binding.setViewModel(new TransferListViewModel(binding, mo));
            // 撤回成功后以 7 返回, 转让中列表据此刷新
            mo.setUpDataListener(new ResultCallback<Boolean>() {
                @Override
                public void onResult(int code, Boolean data) {
                    // The code and data given to onResult are not looked at; any call finishes the
                    // screen with 7.
                    ActivityUtils.finishWithResult(TransferDetailAct.this, 7, new Intent());
                }
            });
            // Shown only when isCancelSellingBondFlag is true.
            binding.stopButton.setVisibility(mo.isCancelSellingBondFlag() ? View.VISIBLE : View.GONE);
            binding.stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mo.recallClick(v);
                }
            });
        } else {
            binding.setViewModel(new TransferListViewModel(binding, (TransferedMo) getIntent().getSerializableExtra("transfermo")));
            binding.stopButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.transfer_detail_title);
    }
}
