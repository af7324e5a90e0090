/*
 * Shows a detailed borrowing record by binding a new BorrowViewModel to the layout as its borrow
 * model. Beyond that, the activity only sets the title on start and loads no data itself.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountLoanDetailActBinding;
import unnamed.BorrowViewModel;

/**
 * 详细的借款记录
 */

public class LoanDetailAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AccountLoanDetailActBinding binding = DataBindingUtil.setContentView(this, R.layout.account_loan_detail_act);
        BorrowViewModel vm = new BorrowViewModel();
        binding.setBorrowModel(vm);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.loan_detail_title);
    }
}
