/*
 * Lists the user's bank cards through a BankCardAdapter bound to the shared recycler layout. The
 * adapter passes the loaded cards to a callback that shows an add button in the app bar while
 * fewer than two cards exist, and resets the bar otherwise. Cards reload in every onResume, so the
 * list and the button update after returning from adding a card. The loading state is cleared one
 * second after creation, whether or not the load has finished.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.module.account.model.BankCardMo;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ResultCallback;

import java.util.List;

import unnamed.CommonRecyclerViewBinding;
import unnamed.BankCardAdapter;

/**
 * 银行卡列表
 */

public class BankCardListAct extends BaseActivity {

    private BankCardAdapter cardListViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonRecyclerViewBinding content = DataBindingUtil.setContentView(this, R.layout.common_recycler_view);
        // The iSelected extra, false when absent, is passed through to the adapter together with
        // the card callback.
        cardListViewModel = new BankCardAdapter(this.getIntent().getBooleanExtra("iSelected", false), new ResultCallback<List<BankCardMo>>() {
            @Override
            public void onResult(int code, List<BankCardMo> data) {
                // For example, zero or one card shows the add button, and two or more cards reset
                // the app bar without it.
                if (data.size() < 2) {
                    BankCardListAct.this.setRightButton(getString(R.string.bc_add), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {//添加银行卡
                            RDPayment.getInstance().getPayController().doPayment(null, 7, null, null);
                        }
                    });
                } else {
                    BankCardListAct.this.resetAppBar();
                }
            }
        });
        content.setListViewModel(cardListViewModel);
        content.executePendingBindings();

        content.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                cardListViewModel.emptyState.setLoading(false);
            }
        }, 1000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.bc_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cardListViewModel.loadCards();
    }
}
