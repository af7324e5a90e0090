package com.rd.sushidai.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.module.product.model.BondTenderMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.BondTenderActBinding;
import unnamed.BondTenderViewModel;

/**
 * 债权投标
 */
public class BondTenderAct extends BaseActivity {

    private BondTenderActBinding binding;
    private BondTenderViewModel presenter;
    private String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.product_bondtender_act);
        productId = getIntent().getStringExtra("id");
        String userUuid = getIntent().getStringExtra("uuid");
        String borrowUuid = getIntent().getStringExtra("borrowId");
        // The bond detail and tender detail are passed in as serialized extras from the caller, so
        // both classes must stay Serializable.
        BondMo bondMo = (BondMo) getIntent().getSerializableExtra("bonddetail");
        BondTenderMo bondTenderMo = (BondTenderMo) getIntent().getSerializableExtra("bondtenderdetail");
        presenter = new BondTenderViewModel(productId,userUuid, borrowUuid, bondMo, bondTenderMo, binding);
        binding.setViewModel(presenter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including after returning from a payment screen.
        presenter.loadBondTender(productId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a failed payment the tender data is reloaded so the screen shows the server's current
        // state.
        PayCallBack callBack = new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if(!isSuccess){
                    presenter.loadBondTender(productId);
                }
            }
        };
        // Type 2 marks the authorization flow; a match only flips the local authorized
        // flag and reloads nothing.
        if(RDPayment.getInstance().getPayController().resultCheck(2,requestCode,resultCode,data,null)){
            presenter.bondTender.get().setAuthorized(true);
        }
        // Type 6 (bond purchase) is checked separately from 2, so both results can be handled; on a
        // success the shared pay-success route runs.
        if(RDPayment.getInstance().getPayController().resultCheck(6,requestCode,resultCode,data,callBack)){
            ActivityUtils.onPaySuccess(this);
        }
    }
}
