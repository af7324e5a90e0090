/*
 * Hosts the bank card binding form and keeps its two option pickers from staying over the soft
 * keyboard. A root layout listener, added in onResume, compares the old and new bottom edges
 * against a third of the screen height. A shrink larger than that is read as the keyboard opening,
 * and any open picker is closed. The back key first closes a showing picker and leaves the screen
 * only when none was open, and every finish sets result code 23.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;

import unnamed.AccountBankCardBindActBinding;
import unnamed.BindBankForm;
import unnamed.OptionPicker;

/**
 * 绑定银行卡
 */

public class BankCardBindAct extends BaseActivity implements View.OnLayoutChangeListener {
    AccountBankCardBindActBinding binding;
    BindBankForm viewModel;

    private int screenHeight = 0;
    /**
     * The root's bottom edge must shrink by more than this many pixels to count as the keyboard
     * opening.
     */
    private int keyboardThreshold = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_bank_card_bind_act);
        viewModel = new BindBankForm(binding);
        binding.setViewModel(viewModel);

        //获取屏幕高度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyboardThreshold = screenHeight / 3;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.bc_add_card);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.getRoot().addOnLayoutChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        // Because of short-circuiting, if the bank picker was showing it is closed and the
        // secondary picker is not checked, so each back press closes at most one picker.
        if (!dismissIfShowing(viewModel.bankPicker) && !dismissIfShowing(viewModel.secondaryPicker)) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Setting the result here rather than at each exit means back presses and every other
        // finish path all return 23 to the caller.
        setResult(23);
        super.finish();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Zero bottoms, such as on a first layout, are skipped. For example, a 1920 px screen
        // gives a 640 threshold, so a bottom dropping from 1920 to 1100 (an 820 drop) dismisses
        // both pickers.
        if ((oldBottom != 0 && bottom != 0) && (oldBottom - bottom > keyboardThreshold)) {
            //键盘弹起
            dismissIfShowing(viewModel.bankPicker);
            dismissIfShowing(viewModel.secondaryPicker);
        } else if ((oldBottom != 0 && bottom != 0) && (bottom - oldBottom > keyboardThreshold)) {
            //键盘收回
        }
    }

    private boolean dismissIfShowing(OptionPicker picker) {
        if (picker != null && picker.isShowing()) {
            picker.dismiss();
            return true;
        }
        return false;
    }
}
