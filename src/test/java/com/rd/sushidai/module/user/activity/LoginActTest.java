/*
 * Walks a guest from the account tab of a real MainAct to LoginAct. It checks the login button's
 * enabling, the password rule, a wrong password, and a successful login that caches the token and
 * returns to the account tab.
 */
package com.rd.sushidai.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.user.model.OauthTokenMo;

import unnamed.ObjectCache;

@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    /** From the account tab, log in with the phone in the phone field and the password in the password field. */
    @Test
    public void logsInFromTheAccountTab() {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        AppRunner.loggedOut();
        // Built through an ActivityController so that AuthSteps.next can be given the main screen
        // to come back to.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        AppRunner.tap(main.get(), "我的");
        Activity login = AppRunner.next(main.get());
        assertTrue(login instanceof LoginAct);

        AppRunner.type(login, "请输入手机号/用户名", phone);
        // With only the phone typed, the login button stays disabled.
        assertFalse(AppRunner.find(login, "登录").isEnabled());
        AppRunner.type(login, "请输入登录密码", "abc");
        AppRunner.tap(login, "登录");
        // The three-character password fails the 6-16 rule shown in this toast.
        assertEquals("密码为6-16位字母和数字组合", AppRunner.toast());

        AppRunner.type(login, "请输入登录密码", "abc99999");
        AppRunner.tap(login, "登录");
        assertTrue(AppRunner.toastShown("密码错误"));
        // A rejected password must not leave the app logged in.
        assertFalse(MyApplication.getInstance().isLoggedIn());

        AppRunner.type(login, "请输入登录密码", "abc12345");
        AppRunner.tap(login, "登录");
        assertTrue(AppRunner.until(login::isFinishing));
        assertNotNull(ObjectCache.getInstance().get(OauthTokenMo.class));
        assertTrue(AuthSteps.next(login, main) == main.get());
        assertTrue(AppRunner.find(main.get(), "我的").isSelected());
    }
}
