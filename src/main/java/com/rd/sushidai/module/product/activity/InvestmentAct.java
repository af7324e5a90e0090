/*
 * Runs the investment screen for one product. Like the bond tender screen, it builds a view model
 * from the product id and the serialized detail and investment models, and refreshes in onResume.
 * It also sends activity results to the payment controller, but only after the view model has had
 * the first chance to handle them.
 */
package com.rd.sushidai.module.product.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.product.model.InvestmentMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.InvestmentViewModel;
import unnamed.ProductInvestmentBinding;

/**
 * 投标
 */
public class InvestmentAct extends BaseActivity {

    private ProductInvestmentBinding binding;
    private InvestmentViewModel presenter;
    private String productUuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.product_investment_act);
        productUuid = getIntent().getStringExtra("uuid");
        FinancingMo financingDetail = (FinancingMo) getIntent().getSerializableExtra("productdetail");
        InvestmentMo financingInvestment = (InvestmentMo) getIntent().getSerializableExtra("investdetail");
        presenter = new InvestmentViewModel(productUuid,financingDetail, financingInvestment, binding);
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
        presenter.refreshInvestment(productUuid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the view model reports that it handled the result, all payment checks are skipped,
        // so neither the authorized flag nor the pay-success route can run for that result.
        if(presenter.onActivityResult(requestCode, resultCode, data)){
           return;
        }
        PayCallBack callBack = new PayCallBack() {
            @Override
            public void callBack(boolean isSuccess) {
                if(!isSuccess){
                    presenter.refreshInvestment(productUuid);
                }
            }
        };
        // As on the bond tender screen, result type 2 only marks the loaded investment as
        // authorized, with no callback and no reload.
        if(RDPayment.getInstance().getPayController().resultCheck(2,requestCode,resultCode,data,null)){
            presenter.investment.get().setAuthorized(true);
        }
        // Result type 5 is checked with the callback, so a reported failure refreshes the
        // investment, while a success goes to the shared pay-success route.
        if(RDPayment.getInstance().getPayController().resultCheck(5,requestCode,resultCode,data,callBack)){
            ActivityUtils.onPaySuccess(this);
        }
    }
}
