// Stand-in for android.support.v4.app.FragmentActivity (Android support library v4, not on Maven Central).
// A plain android.app.Activity whose support FragmentManager wraps the framework one.
package android.support.v4.app;

import android.app.Activity;

/**
 * 能容纳支持库 Fragment 的 Activity。
 */
public class FragmentActivity extends Activity {
    private FragmentManager supportFragmentManager;

    /**
     * 本 Activity 的 Fragment 管理器（包装 {@link #getFragmentManager()}）。
     */
    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            // Unlike the library, this shares the framework fragment manager.
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }
}
