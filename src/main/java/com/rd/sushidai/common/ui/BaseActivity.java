/*
 * Base for the app's activities. It registers each activity with ActivityUtils on create and
 * removes it on destroy, plays slide animations when an activity opens and when it finishes, and
 * tells ConnectionManager which activity is current on each start. Permission results go to
 * PermissionHelper. Activity results whose request code carries a fragment index in its upper 16
 * bits are delivered to that fragment and, recursively, to its children.
 */
package com.rd.sushidai.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.PermissionHelper;

import java.util.List;

import unnamed.ConnectionManager;
import unnamed.CallHelper;

public class BaseActivity extends AppBarActivity {
    static final String TAG = "BaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
        // Runs right after super.onCreate so the slide-in replaces the default opening animation.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_in_to_left);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectionManager.getInstance().setActivity(this);
    }

    @Override
    protected void onDestroy() {
        CallHelper.release();
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() for the slide-out to apply to this closing.
        overridePendingTransition(R.anim.slide_out_from_left, R.anim.slide_out_to_right);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager fragmentManager = getSupportFragmentManager();

        // 高16位为嵌套Fragment的索引(加1)
        int index = requestCode >> 16;

        // Example: requestCode 0x20005 gives index 2, so fragment 1 of getFragments() receives
        // request code 0x0005; index 0 means no fragment index, and nothing is dispatched here.
        if (index != 0) {
            index--;

            // Guards against a null list and an index outside it, logging the code in hex instead
            // of throwing.
            if (fragmentManager.getFragments() == null ||
                    index < 0 || index >= fragmentManager.getFragments().size()) {
                Log.w(TAG, "Activity result fragment index out of range: 0x" + Integer.toHexString(requestCode));
                return;
            }

            Fragment frag = fragmentManager.getFragments().get(index);
            if (frag == null) {
                Log.w(TAG, "Activity result no fragment exists for index: 0x" + Integer.toHexString(requestCode));
            } else {
                dispatchActivityResult(frag, requestCode, resultCode, data);
            }
        }
    }

    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent intent) {
        // Masking keeps the low 16 bits, stripping the fragment index.
        fragment.onActivityResult(0xffff & requestCode, resultCode, intent);
        List<Fragment> childList = new FragmentManager(fragment.getChildFragmentManager()).getFragments();

        if (childList != null) {
            // Children get the unmasked requestCode and mask it again on their own call.
            for (Fragment tmpFrag : childList) {
                if (tmpFrag != null) {
                    dispatchActivityResult(tmpFrag, requestCode, resultCode, intent);
                }
            }
        }
    }
}
