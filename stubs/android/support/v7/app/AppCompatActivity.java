// Stand-in for android.support.v7.app.AppCompatActivity (Android support library appcompat-v7, not on
// Maven Central). The app uses it only as its activities' base: a FragmentActivity, with no
// AppCompat action bar or theme of its own.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * 应用 Activity 的基类。
 */
public class AppCompatActivity extends FragmentActivity {
}
