/*
 * One shared instance requests only the runtime permissions not yet granted. When the result comes
 * back, it shows a single toast if any permission was denied. Callers forward their Activity's
 * result callback here; requestCode is passed through and never inspected.
 */
package com.rd.sushidai.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限: 申请尚未授予的权限, 被拒绝时提示。
 */
public class PermissionHelper {

    private static final PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * 申请 permissions 中尚未授予的权限(Android 6.0 以下安装时已授予)。
     */
    public void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Before API 23 permissions are granted at install time, and Activity has no
        // checkSelfPermission or requestPermissions, so the method returns early.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When every permission is already granted, no system dialog appears and no result
        // callback follows.
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 有权限被拒绝时提示用户, 相关功能(如保存二维码图片)将不能使用。
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Returns at the first denial so the toast appears at most once; an empty result array, as
        // from a cancelled request, shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(activity, "未获得所需权限, 部分功能将无法使用");
                return;
            }
        }
    }
}
