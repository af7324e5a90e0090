/*
 * Main screen with bottom tabs. It inflates the data-bound layout, builds a MainTabManager (which
 * shows the home tab at once) and hands it to the binding, then asks for storage permission. Each
 * later intent chooses between the account tab and the home tab. Back leaves through
 * ActivityUtils.exitApp().
 */
package com.rd.sushidai;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.rd.sushidai.common.ui.BaseActivity;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.PermissionHelper;
import com.rd.sushidai.utils.ToastUtils;

import unnamed.MainTabActBinding;

/**
 * 主界面Activity（底部标签页）
 */
public class MainAct extends BaseActivity {
    private MainTabActBinding binding;
    private MainTabManager tabManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.main_tab_act);
        // Must follow setContentView, since the manager's constructor already uses
        // binding.investTab to show the home tab.
        tabManager = new MainTabManager(binding, getSupportFragmentManager());
        binding.setTabManager(tabManager);
        requestStoragePermission();
        new ToastUtils().init(this, true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the new intent; without it the extras below would be
        // read from the intent that first started the activity.
        setIntent(intent);
        if (getIntent().getBooleanExtra("isShow", false)) {
            // Clears the flag on the stored intent so code reading getIntent() afterwards doesn't
            // see it still set.
            getIntent().putExtra("isShow", false);
            tabManager.showAccountTab(binding.homeTab);
            // showAccountTab() already refreshes the fragment when logged in, so with isUpdata set
            // it can be refreshed a second time.
            if (getIntent().getBooleanExtra("isUpdata", false) && tabManager.accountFragment != null) {
                tabManager.accountFragment.refresh();
            }
        } else {
            tabManager.showHomeTab(binding.investTab);
        }
    }

    /**
     * 请求必要动态权限
     */
    private void requestStoragePermission() {
        MyApplication.getInstance().displayMetrics = ToastUtils.getDisplayMetrics(this);
        PermissionHelper.getInstance().requestPermissions(this, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE"
        }, 43690);
    }

    public void showListTab() {
        tabManager.showListTab(binding.mineTab);
    }

    @Override
    public void onBackPressed() {
        ActivityUtils.exitApp();
    }
}
