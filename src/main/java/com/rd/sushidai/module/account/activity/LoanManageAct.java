/*
 * Builds the loan management screen around a pull-to-zoom scroll view. The head and content
 * layouts are inflated separately and handed to the scroll view, together with a WaveView used as
 * the zoom view. One LoanViewModel is bound to the main, head and content layouts, so all three
 * show the same state. The header is sized to a third of the screen width, and the loading state
 * is cleared two seconds after creation.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.view.pullToZoom.WaveView;

import unnamed.AccountLoanContentBinding;
import unnamed.AccountLoanHeadBinding;
import unnamed.AccountLoanManageActBinding;
import unnamed.LoanViewModel;

/**
 * 借款管理
 */

public class LoanManageAct extends BaseActivity {

    private AccountLoanManageActBinding binding;
    private LoanViewModel viewModel;
    private WaveView zoomWaveView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_loan_manage_act);

        //附加View
        LayoutInflater inflater = LayoutInflater.from(this);
        // These layouts are inflated without a parent and left unattached, because the scroll view
        // places their roots itself.
        AccountLoanHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.account_loan_head, null, false);
        AccountLoanContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.account_loan_content, null, false);
        zoomWaveView = (WaveView) inflater.inflate(R.layout.account_wave, null);
        zoomWaveView.setIsOpen(false);

        viewModel = new LoanViewModel();
        binding.setLoanModel(viewModel);
        headBinding.setLoanModel(viewModel);
        contentBinding.setViewModel(viewModel);

        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.emptyState.setLoading(false);
            }
        }, 2000);


        binding.scrollView.setHeaderView(headBinding.getRoot());//拉伸布局
        binding.scrollView.setContentView(contentBinding.getRoot());//主要内容
        binding.scrollView.setZoomView(zoomWaveView);//水波纹View

        applyHeaderLayoutParams();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.loan_title);
        // The WaveView is passed to the app bar setup on each start, so it must already have been
        // created in onCreate.
        setAppBarColor(zoomWaveView);
    }

    /**
     * 设置拉伸区域高度
     */
    private void applyHeaderLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // For example, a screen 1080 px wide gives a header of 1080 x 360.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ((int) (screenWidth / 3f)));
        binding.scrollView.setHeaderLayoutParams(layoutParams);
    }
}
