package com.rd.sushidai.module.gesturelock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.MainAct;

import unnamed.ConnectionManager;

@RunWith(RobolectricTestRunner.class)
public class LockStepActTest {

    /** Logs in as {@code phone} from the account tab (MainAct goes under the login screen); MainAct shows again. */
    private static void logIn(ActivityController<MainAct> main, String phone) {
        AppRunner.tap(main.get(), "我的");
        Activity login = AppRunner.next(main.get());
        // Pausing and stopping MainAct while the login screen covers it, then restarting it, runs
        // the same lifecycle steps as on a device.
        main.pause().stop();
        AppRunner.type(login, "请输入手机号/用户名", phone);
        AppRunner.type(login, "请输入登录密码", AppRunner.PASSWORD);
        AppRunner.tap(login, "登录");
        // Logging in answers asynchronously, so this polls until the login screen closes.
        assertTrue(AppRunner.until(login::isFinishing));
        // Login hands back to MainAct itself and not to some other screen.
        assertTrue(AuthSteps.next(login, main) == main.get());
        main.restart().resume();
    }

    /**
     * A new user who logs in is asked to set a gesture by drawing it twice (a different second drawing is
     * refused and may be tried again), is back on the account tab, and is asked for it on coming back to the app.
     */
    @Test
    public void setsTheGestureDrawnTwice() {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        AppRunner.loggedOut();
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        logIn(main, phone);
        Activity step = AppRunner.next(main.get());
        assertTrue(step instanceof LockStepAct);

        // Three points are refused: a gesture needs at least four.
        AuthSteps.draw(step, 0, 1, 2);
        assertTrue(AppRunner.texts(step).contains("至少连接4个点，请重新绘制"));
        AuthSteps.draw(step, 2, 4, 6, 7, 8);
        assertTrue(AppRunner.texts(step).contains("请再次绘制解锁图案"));
        // A second drawing that differs (2-4-6-7 against 2-4-6-7-8) is refused, and nothing is
        // stored yet.
        AuthSteps.draw(step, 2, 4, 6, 7);
        assertTrue(AppRunner.texts(step).contains("与上次绘制不一致，请重新绘制"));
        assertNull(ConnectionManager.getInstance().getPattern());

        // The first drawing is still the one to match, so repeating it now completes the setup.
        AuthSteps.draw(step, 2, 4, 6, 7, 8);
        assertEquals("手势密码设置成功", AppRunner.toast());
        assertTrue(step.isFinishing());
        // The gesture is stored as the digits of its points in drawing order.
        assertEquals("24678", ConnectionManager.getInstance().getPattern());
        assertTrue(AppRunner.find(main.get(), "我的").isSelected());

        // 回到前台: 先要手势
        ConnectionManager.getInstance().refresh();
        // Stopping and restarting MainAct stands for leaving the app and coming back, which brings
        // up the lock screen.
        main.pause().stop().restart().resume();
        Activity lock = AppRunner.next(main.get());
        assertTrue(lock instanceof LockAct);
        AuthSteps.draw(lock, 2, 4, 6, 7, 8);
        assertTrue(AppRunner.until(lock::isFinishing));
    }

    /** The next account on the device doesn't get the last one's gesture (0-3-6-7); it sets its own. */
    @Test
    public void nextAccountSetsItsOwnGesture() {
        AppRunner.newUser();
        // newUser leaves an account with a saved gesture, which is logged out before a different
        // account registers.
        AppRunner.loggedOut();
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        logIn(main, phone);
        assertTrue(AppRunner.next(main.get()) instanceof LockStepAct);
        // Nothing carries over: the new account has no stored pattern and must draw its own.
        assertNull(ConnectionManager.getInstance().getPattern());
    }
}
