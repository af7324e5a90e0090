/*
 * Shows a selectable list built by UpRateListViewModel: the list and the id of the current choice
 * come from the intent and go straight into the view model bound to the layout.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.InvestmentViewModel;
import unnamed.ProductChoiceUpBinding;
import unnamed.UpRateListViewModel;

public class ChoiceUpAct extends BaseActivity {

    private ProductChoiceUpBinding binding;

    private InvestmentViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "upList" extra gives null here, and that null is passed on unchanged, as is a
        // missing "upID".
        ArrayList list = (ArrayList) getIntent()
                .getSerializableExtra("upList");
        String upID = getIntent().getStringExtra("upID");
        binding = DataBindingUtil.setContentView(ChoiceUpAct.this, R.layout.product_choice_up);
        binding.setViewModel(new UpRateListViewModel(list,upID));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzup);
    }
}
