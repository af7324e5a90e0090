package com.rd.sushidai.common.ui;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.rd.sushidai.utils.PermissionHelper;

/**
 * 权限允许回调处理
 */
public class PermissionFragment extends Fragment {
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the host getActivity() to the shared helper, so results sent to a fragment are handled the
        // same way as results sent to an activity.
        PermissionHelper.getInstance().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }
}
