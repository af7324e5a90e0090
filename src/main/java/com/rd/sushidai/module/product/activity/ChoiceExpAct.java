/*
 * Screen for choosing experience money before investing. onCreate takes the ExperienceMo list, the
 * maxExp value and the previously chosen ids from the Intent and gives them to
 * ExperienceViewModel, which handles the selection. onStart only sets the title.
 */
package com.rd.sushidai.module.product.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.ExperienceMo;

import java.util.ArrayList;

import unnamed.ExperienceViewModel;
import unnamed.ProductChoiceExpBinding;

/**
 * 选择体验金(投资页 802): 返回所选体验金 id(expString)和总额(expAmpunt)。
 */
public class ChoiceExpAct extends BaseActivity {

    private ProductChoiceExpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ExperienceMo> list = (ArrayList<ExperienceMo>) getIntent().getSerializableExtra("expList");
        // maxExp defaults to 0 when the caller omits it.
        double maxExp = getIntent().getDoubleExtra("maxExp", 0);
        String ids = getIntent().getStringExtra("expString");
        binding = DataBindingUtil.setContentView(this, R.layout.product_choice_exp);
        binding.setViewModel(new ExperienceViewModel(list, maxExp, ids));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.investment_xzexp);
    }
}
