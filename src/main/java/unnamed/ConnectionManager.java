/*
 * Decides when the gesture lock screen appears and keeps each user's pattern and error count.
 * refresh and setClosed set the locked flag, and setActivity consumes it on the next ordinary page
 * start; closed suppresses the prompt after a forced logout until the next login. Pattern and
 * count share one GestureLock record stored under a key built from the cached token's user id, so
 * without a token reads return nothing and writes are dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.gesturelock.activity.LockAct;
import com.rd.sushidai.module.gesturelock.activity.LockModifyPwdAct;
import com.rd.sushidai.module.gesturelock.activity.LockStepAct;
import com.rd.sushidai.module.homepage.activity.GuideAct;
import com.rd.sushidai.module.homepage.activity.SplashAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.view.lock.GestureLock;

/**
 * 手势锁管理: 保存当前用户的手势图案和连续输错次数(DeviceUtils 中按用户 id 存 GestureLock),
 * 并在需要时打开解锁页 LockAct, 还没有手势时打开设置页 LockStepAct。
 * <p>
 * 需要解锁的时机: 应用启动后、回到前台后(ActivityUtils 在应用进入后台时调用 refresh())以及网络变化后
 * 显示的第一个页面(启动页、引导页和手势页除外); 还没有手势的用户登录后也是。未登录或 closed 时不打开。
 */
public class ConnectionManager {

    /** 连续输错这么多次后强制退出登录 */
    private static final int MAX_ERROR_TIMES = 5;

    /**
     * One eagerly created instance shared by all pages.
     */
    private static final ConnectionManager instance = new ConnectionManager();

    /** 下一个显示的页面需要先解锁(还没有手势时先设置) */
    private boolean locked = true;
    /** 关闭手势锁(被强制退出后), 登录后重新打开 */
    private boolean closed = false;

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return instance;
    }

    /**
     * 每个页面 onStart 时调用。
     */
    public void setActivity(Activity activity) {
        // Reaching the lock page clears the flag so it is not opened again on top of itself.
        if (activity instanceof LockAct) {
            // 解锁页已在显示
            locked = false;
            return;
        }
        // Splash, guide and gesture setup pages neither prompt nor clear the flag, so the next
        // ordinary page still prompts.
        if (activity instanceof SplashAct || activity instanceof GuideAct
                || activity instanceof LockStepAct || activity instanceof LockModifyPwdAct) {
            return;
        }
        // The flag is cleared in both branches, so a page started while logged out or closed also
        // uses up a pending prompt.
        if (locked && !closed && MyApplication.getInstance().isLoggedIn()) {
            locked = false;
            // A user without a saved pattern goes to setup instead of unlock.
            activity.startActivity(new Intent(activity, getPattern() == null ? LockStepAct.class : LockAct.class));
        } else {
            locked = false;
        }
    }

    /**
     * 当前用户保存的手势图案(LockPatternView.patternToString 的结果), 没有时为 null。
     */
    public String getPattern() {
        GestureLock lock = getLock();
        return lock == null ? null : lock.getPattern();
    }

    public void savePattern(String pattern) {
        GestureLock lock = getLock();
        // The first save for a user creates the record.
        if (lock == null) {
            lock = new GestureLock();
        }
        lock.setPattern(pattern);
        saveLock(lock);
    }

    public void increaseErrorCount() {
        GestureLock lock = getLock();
        // Without a record there is nothing to count.
        if (lock != null) {
            lock.setErrorCount(lock.getErrorCount() + 1);
            saveLock(lock);
        }
    }

    public void resetErrorCount() {
        GestureLock lock = getLock();
        if (lock != null) {
            lock.setErrorCount(0);
            saveLock(lock);
        }
    }

    /**
     * 还能输错的次数。
     */
    public int getLeftErrorTimes() {
        GestureLock lock = getLock();
        // With 3 stored errors this gives 2; with no record it gives the full 5.
        return MAX_ERROR_TIMES - (lock == null ? 0 : lock.getErrorCount());
    }

    /**
     * 无法用手势解锁时: 清除登录状态, 回到主界面并打开登录页。
     */
    public void goToLogin(Activity activity) {
        AccountHelper.signOut(activity, true, false);
    }

    /**
     * 登录后(AccountHelper.saveLoginState)调用: 还没有手势时下一个页面先设置手势。
     */
    public void setClosed(boolean closed) {
        this.closed = closed;
        // At login only a user without a pattern is prompted at once, to set one; an existing
        // pattern is not asked for again until the next refresh.
        locked = getPattern() == null;
    }

    /**
     * 被强制退出登录: 关闭手势锁, 直到下次登录。
     */
    public void disconnect() {
        closed = true;
        // A pending prompt is dropped too.
        locked = false;
    }

    /**
     * 下一个显示的页面先要求手势解锁(应用进入后台或网络变化时调用)。
     */
    public void refresh() {
        locked = true;
    }

    private GestureLock getLock() {
        String userId = getUserId();
        // The key combines class and user id, so each account on the device keeps its own record.
        return userId == null ? null : DeviceUtils.getObject(GestureLock.class, DeviceUtils.objectKey(GestureLock.class, userId), null);
    }

    private void saveLock(GestureLock lock) {
        String userId = getUserId();
        if (userId != null) {
            DeviceUtils.putObject(lock, DeviceUtils.objectKey(GestureLock.class, userId));
        }
    }

    private String getUserId() {
        OauthTokenMo token = ObjectCache.getInstance().get(OauthTokenMo.class);
        return token == null ? null : token.getUserId();
    }
}
