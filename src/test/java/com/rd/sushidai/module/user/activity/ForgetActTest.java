/*
 * Checks the forgot-password flow end to end. A freshly registered user opens ForgetAct from the
 * login screen and passes the SMS step twice, because back returns to the first step. The user
 * then sets a new password, and the result is checked directly against the server's login API
 * rather than through a screen.
 */
package com.rd.sushidai.module.user.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.network.api.UserService;

import java.io.IOException;
import java.time.Duration;

import unnamed.ApiClient;
import unnamed.ApiException;

@RunWith(RobolectricTestRunner.class)
public class ForgetActTest {

    /** From the login screen, reset a forgotten password in the two steps of one screen; back goes a step back. */
    @Test
    public void resetsTheLoginPassword() throws IOException {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        AppRunner.loggedOut();
        Activity login = AppRunner.launch(LoginAct.class, new Intent());
        AppRunner.tap(login, "忘记密码?");
        Activity forget = AppRunner.next(login);
        assertTrue(forget instanceof ForgetAct);

        AppRunner.type(forget, "请输入注册手机号", phone);
        AppRunner.tap(forget, "获取验证码");
        assertTrue(AppRunner.toastShown("验证码已发送"));
        // The code is read from the test server's record of what it last sent to this phone.
        AppRunner.type(forget, "请输入短信验证码", AppRunner.server().lastCode(phone));
        AppRunner.tap(forget, "下一步");
        assertTrue(AppRunner.until(() -> AppRunner.texts(forget).contains("设置新密码")));

        // back on the second step shows the first one again; the used code is gone, so a new one is needed
        forget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Only the key-down event is sent. The screen stays open and shows its first step again
        // instead of finishing.
        assertTrue(AppRunner.texts(forget).contains("找回密码"));
        assertFalse(forget.isFinishing());
        // Runs main-looper work posted for up to 60 seconds of virtual time before the code is
        // requested again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AppRunner.tap(forget, "获取验证码");
        AppRunner.type(forget, "请输入短信验证码", AppRunner.server().lastCode(phone));
        AppRunner.tap(forget, "下一步");
        assertTrue(AppRunner.until(() -> AppRunner.texts(forget).contains("设置新密码")));

        AppRunner.type(forget, "请设置6-16位新密码", "new12345");
        AppRunner.tap(forget, "确认修改");
        assertTrue(AppRunner.until(forget::isFinishing));
        UserService users = ApiClient.create(UserService.class);
        // A non-null body means the new password logs in, while abc12345 must now raise
        // ApiException from the same call.
        assertNotNull(users.doLogin(phone, Base64.encodeToString("new12345".getBytes(), 0)).execute().body());
        assertThrows(ApiException.class,
                () -> users.doLogin(phone, Base64.encodeToString("abc12345".getBytes(), 0)).execute());
    }
}
