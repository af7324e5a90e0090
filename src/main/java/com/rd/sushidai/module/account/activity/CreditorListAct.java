/*
 * Shows three creditor list tabs in a view pager, titled from creditorListTitles in the same order
 * the fragments are added. All three fragments share one callback, so a result reported by any of
 * them refreshes every tab. The offscreen limit keeps all three pages created, including those not
 * currently on screen.
 */
package com.rd.sushidai.module.account.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.common.ui.TabsViewModel;
import com.rd.sushidai.utils.ResultCallback;

import unnamed.CallbackListFragment;
import unnamed.CommonViewPagerBinding;
import unnamed.ResultListFragment;
import unnamed.ResultListFragment2;

public class CreditorListAct extends BaseActivity {

    private CommonViewPagerBinding binding;
    private TabsViewModel pagerAdapter;
    private ResultListFragment firstTabModel;
    private ResultListFragment2 secondTabModel;
    private CallbackListFragment thirdTabModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);

        pagerAdapter = new TabsViewModel(getResources().getStringArray(R.array.creditorListTitles), getSupportFragmentManager());
        binding.setPagerData(pagerAdapter);


        // The callback reads the three fields when it runs, not when it is created, so it can be
        // built before the fragments it refreshes exist.
        ResultCallback callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(int code, Boolean data) {
                firstTabModel.refreshList();
                secondTabModel.refreshAdapter();
                thirdTabModel.refreshAdapter();
            }
        };

        firstTabModel = new ResultListFragment().setResultCallback(callback);
        pagerAdapter.fragmentList.add(firstTabModel);

        secondTabModel = new ResultListFragment2().setCallback(callback);
        pagerAdapter.fragmentList.add(secondTabModel);

        thirdTabModel = new CallbackListFragment().setCallback(callback);
        pagerAdapter.fragmentList.add(thirdTabModel);

        // Pending bindings are flushed so the pager data is applied before the tabs are linked to
        // the pager.
        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        binding.mTabs.setBackgroundResource(R.color.white);
        // A limit of size minus one, here 2, keeps every page created as the user switches between
        // tabs.
        binding.mPager.setOffscreenPageLimit(pagerAdapter.fragmentList.size() - 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle(R.string.creditor_title);
    }
}
