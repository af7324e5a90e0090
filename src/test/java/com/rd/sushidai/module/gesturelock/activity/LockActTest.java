package com.rd.sushidai.module.gesturelock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.view.lock.GestureLock;

import unnamed.ConnectionManager;
import unnamed.ObjectCache;

/**
 * The gesture lock screen shown over MainAct for a logged-in user with a stored gesture.
 */
@RunWith(RobolectricTestRunner.class)
public class LockActTest {

    /** A logged-in user with a gesture (0-3-6-7) comes back to the app: the lock screen shows over MainAct. */
    private static Activity lockScreen(ActivityController<MainAct> main) {
        AppRunner.newUser();
        // The pattern must be stored before MainAct is set up, so the lock screen is the first
        // activity it starts.
        ConnectionManager.getInstance().savePattern("0367");
        ConnectionManager.getInstance().refresh();
        main.setup();
        Activity lock = AppRunner.next(main.get());
        assertTrue(lock instanceof LockAct);
        return lock;
    }

    /** The gesture the app keeps for this user, or null. */
    private static String gesture(String userId) {
        // The gesture is stored per user, under a key built from GestureLock and the user id.
        GestureLock lock = DeviceUtils.getObject(GestureLock.class, DeviceUtils.objectKey(GestureLock.class, userId), null);
        return lock == null ? null : lock.getPattern();
    }

    /** A wrong pattern counts down the tries; the right one refreshes the token and closes the lock. */
    @Test
    public void unlocksWithTheGesture() {
        Activity lock = lockScreen(Robolectric.buildActivity(MainAct.class));
        // Take the token before unlocking; a successful unlock must replace it.
        String oldToken = ObjectCache.getInstance().get(OauthTokenMo.class).getAccessToken();

        // 0-1-2-5 has four points, long enough to count, but it is wrong: 5 tries drop to 4.
        AuthSteps.draw(lock, 0, 1, 2, 5);
        assertTrue(AppRunner.texts(lock).contains("手势密码错误，还可以再输入4次"));
        AuthSteps.draw(lock, 0, 3, 6, 7);
        assertTrue(AppRunner.until(lock::isFinishing));
        assertNotEquals(oldToken, ObjectCache.getInstance().get(OauthTokenMo.class).getAccessToken());
        // After success the tries are back to 5 and the pattern is kept.
        assertEquals(5, ConnectionManager.getInstance().getLeftErrorTimes());
        assertEquals("0367", ConnectionManager.getInstance().getPattern());
    }

    /**
     * Too short a pattern is not counted; the fifth wrong one logs the user out at once and drops the gesture;
     * the dialog's confirm leaves the lock screen for MainAct, once.
     */
    @Test
    public void fiveWrongPatternsForceLogout() {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class);
        Activity lock = lockScreen(main);
        // Read the user id now, because after logout the token and its id are gone.
        String userId = ObjectCache.getInstance().get(OauthTokenMo.class).getUserId();

        // Three points are rejected without spending a try.
        AuthSteps.draw(lock, 0, 3, 6);
        assertTrue(AppRunner.texts(lock).contains("至少连接4个点，请重新绘制"));
        assertEquals(5, ConnectionManager.getInstance().getLeftErrorTimes());
        // Wrong draws one to four leave 4, 3, 2 and 1 tries.
        for (int i = 4; i > 0; i--) {
            AuthSteps.draw(lock, 0, 1, 2, 5);
            assertTrue(AppRunner.texts(lock).contains("手势密码错误，还可以再输入" + i + "次"));
        }
        // The fifth wrong draw shows no "0 tries" message; it logs out at once.
        AuthSteps.draw(lock, 0, 1, 2, 5);

        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        assertNull(gesture(userId));
        assertEquals("手势密码错误次数过多，请重新登录", AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertTrue(lock.isFinishing());
        assertTrue(AuthSteps.next(lock, main) == main.get());
        // After confirming, MainAct must not be started again; the existing one below is reused.
        for (Intent again; (again = Shadows.shadowOf(lock).getNextStartedActivity()) != null; ) {
            assertNotEquals(again.toString(), MainAct.class.getName(), again.getComponent() == null ? null : again.getComponent().getClassName());
        }
    }

    /**
     * The lock screen's links: "other account" logs out and keeps the gesture, no login prompt; "forgot" logs
     * out, drops the gesture and asks for the login.
     */
    @Test
    public void otherAccountAndForgotLinksLogOut() {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class);
        Activity lock = lockScreen(main);
        String userId = ObjectCache.getInstance().get(OauthTokenMo.class).getUserId();
        // "Other account" logs out but keeps the stored gesture.
        AppRunner.tap(lock, "用其他账号登录");
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertEquals("0367", gesture(userId));
        assertTrue(lock.isFinishing());
        assertTrue(AuthSteps.next(lock, main) == main.get());
        // No login screen follows this link.
        assertNull(AppRunner.next(main.get()));

        // Use a fresh MainAct for the second link, because the first lock screen has finished.
        ActivityController<MainAct> main2 = Robolectric.buildActivity(MainAct.class);
        lock = lockScreen(main2);
        userId = ObjectCache.getInstance().get(OauthTokenMo.class).getUserId();
        AppRunner.tap(lock, "忘记手势密码");
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertNull(gesture(userId));
        assertTrue(AuthSteps.next(lock, main2) == main2.get());
        assertTrue(AppRunner.next(main2.get()) instanceof LoginAct);
    }

    /** Without a stored gesture the lock screen can't check one: it closes and asks for the login. */
    @Test
    public void withoutAGestureGoesToLogin() {
        AppRunner.newUser();
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        // Remove the gesture after MainAct is set up, so LockAct is launched directly and finds
        // none.
        ObjectCache.getInstance().remove(GestureLock.class, ObjectCache.getInstance().get(OauthTokenMo.class).getUserId());
        Activity lock = AppRunner.launch(LockAct.class, new android.content.Intent());
        // LockAct finishes as soon as it is created and logs the user out.
        assertTrue(lock.isFinishing());
        assertFalse(MyApplication.getInstance().isLoggedIn());
        assertTrue(AuthSteps.next(lock, main) == main.get());
        assertTrue(AppRunner.next(main.get()) instanceof LoginAct);
    }
}
