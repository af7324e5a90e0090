/*
 * Screen for choosing red packets before investing. onCreate reads the coupon list, the ratio, the
 * tender amount and the already chosen ids from the Intent, then hands them to
 * CouponSelectViewModel, which does the selecting. onStart only sets the title.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.CouponMo;

import java.util.ArrayList;

import unnamed.CouponSelectViewModel;
import unnamed.ProductChoiceCouponBinding;

/**
 * 选择红包(投资页 800): 返回所选红包 id 和总额。
 */
public class ChoiceCouponAct extends BaseActivity {

    private ProductChoiceCouponBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must send an ArrayList under couponList. This works because CouponMo is
        // Serializable through TicketMo.
        ArrayList<CouponMo> list = (ArrayList<CouponMo>) getIntent().getSerializableExtra("couponList");
        // When the caller omits the ratio, it defaults to 0.
        double ratio = getIntent().getDoubleExtra("tenderRedEnvelopeRate", 0);
        String tenderMoney = getIntent().getStringExtra("tenderMoney");
        String ids = getIntent().getStringExtra("redstring");
        binding = DataBindingUtil.setContentView(this, R.layout.product_choice_coupon);
        binding.setViewModel(new CouponSelectViewModel(list, ratio, tenderMoney, ids));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzhb);
    }
}
