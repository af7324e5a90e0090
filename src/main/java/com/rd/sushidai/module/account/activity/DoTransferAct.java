/*
 * Shows a transfer order's details. The TransferMo parcelled under the transfermo extra and the
 * layout binding are both handed to a TransferHandler, which is bound to the layout as its
 * handler.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.TransferMo;

import unnamed.AccountDoTransferActBinding;
import unnamed.TransferHandler;

/**
 * 转让订单详情
 */
public class DoTransferAct extends BaseActivity {

    private AccountDoTransferActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_do_transfer_act);
        // When the extra is absent, the handler receives null.
        binding.setHandler(new TransferHandler(binding, (TransferMo) getIntent().getParcelableExtra("transfermo")));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.transfer_title);
    }
}
