/*
 * Both buttons sign out through AccountHelper, with the clicked view's context cast to Activity.
 * Only the two flags differ: both false for visitors and both true for a forgotten pattern.
 */
package unnamed;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.view.View;

/**
 * 手势密码解锁页面的两个文字按钮
 */
public class LockViewModel extends BaseObservable {

    /**
     * 以游客身份进入：退出当前登录，回到首页
     */
    public void onVisitorClick(View view) {
        AccountHelper.signOut((Activity) view.getContext(), false, false);
    }

    /**
     * 忘记手势密码：清除手势密码并退出登录，回到首页后打开登录页面
     */
    public void onForgotClick(View view) {
        AccountHelper.signOut((Activity) view.getContext(), true, true);
    }
}
