/*
 * Shows one investment record in two tabs fed by a single network request. The transferType extra
 * chooses the request: 1 loads bought bond details, and any other value, including a missing
 * extra, loads investment record details, both for the id extra. Each response body goes to both
 * fragments, which are held in fields for that reason, so both tabs show data from the same
 * response. The pager data is set only after both fragments have been added.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;
import com.rd.sushidai.module.account.model.CashRecordDetailMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailMo;
import com.rd.sushidai.network.api.LogService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CallHelper;
import unnamed.CommonViewPagerBinding;
import unnamed.InvestRecordDetailFragment;
import unnamed.InvestmentReceivedFragment;

/**
 * 投资记录二级页面
 */
public class InvestmentDetailAct extends BaseActivity {


    private InvestRecordDetailFragment investRecordModel;
    private InvestmentReceivedFragment boughtBondModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        TabsViewModel pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.investmentDetailTitles), getSupportFragmentManager());

        investRecordModel = new InvestRecordDetailFragment();
        pagerAdapter.fragmentList.add(investRecordModel);

        boughtBondModel = new InvestmentReceivedFragment();
        pagerAdapter.fragmentList.add(boughtBondModel);

        binding.setPagerData(pagerAdapter);
        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);

        if (getIntent().getIntExtra("transferType", 0) == 1) {//转让订单
            loadBoughtBond(getIntent().getStringExtra("id"));
        } else {//投资项目
            loadInvestRecord(getIntent().getStringExtra("id"));
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.ir_detail);
    }

    //投资项目
    private void loadInvestRecord(String id) {
        // The call is registered with CallHelper before it is enqueued. Only onSuccess is
        // overridden, so this method changes the fragments only when a response succeeds.
        Call<InvestRecordDetailMo> call = ApiClient.create(LogService.class).investRecordDetail(id);
        CallHelper.register(call);
        call.enqueue(new ApiCallback<InvestRecordDetailMo>() {
            @Override
            public void onSuccess(Call<InvestRecordDetailMo> call, Response<InvestRecordDetailMo> response) {
                // Both fragments receive the same body through showInvestDetail, the counterpart
                // of the showCashDetail calls used for bought bonds.
                investRecordModel.showInvestDetail(response.body());
                boughtBondModel.showInvestDetail(response.body());
            }
        });
    }

    //转让订单
    private void loadBoughtBond(String id) {
        // Follows the same pattern as loadInvestRecord but uses boughtBondDetail, whose
        // CashRecordDetailMo body goes to both fragments through showCashDetail.
        Call<CashRecordDetailMo> call = ApiClient.create(LogService.class).boughtBondDetail(id);
        CallHelper.register(call);
        call.enqueue(new ApiCallback<CashRecordDetailMo>() {
            @Override
            public void onSuccess(Call<CashRecordDetailMo> call, Response<CashRecordDetailMo> response) {
                investRecordModel.showCashDetail(response.body());
                boughtBondModel.showCashDetail(response.body());
            }
        });
    }
}
