/*
 * Opens RegisterFirstAct from the login screen's register link, which also finishes the login
 * screen. It then requests an SMS code, rejects a wrong code, and passes the phone and the right
 * code on to RegisterSecondAct.
 */
package com.rd.sushidai.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterFirstActTest {

    /** From the login screen's register link, get an SMS code with the countdown button and check it. */
    @Test
    public void checksThePhoneWithAnSmsCode() {
        AppRunner.loggedOut();
        Activity login = AppRunner.launch(LoginAct.class, new Intent());
        AppRunner.tap(login, "立即注册");
        Activity first = AppRunner.next(login);
        assertTrue(first instanceof RegisterFirstAct);
        assertTrue(login.isFinishing());

        String phone = AppRunner.newPhone();
        AppRunner.type(first, "请输入手机号码", phone);
        AppRunner.tap(first, "获取验证码");
        assertTrue(AppRunner.toastShown("验证码已发送"));
        // The resend button is found by its countdown text and must be disabled while it counts
        // down.
        TextView countdown = (TextView) AppRunner.find(first, "60秒后重新获取");
        assertFalse(countdown.isEnabled());
        String code = AppRunner.server().lastCode(phone);

        // Always types a wrong code: if the sent code is 0000 it types 1111, and for any other
        // code it types 0000.
        AppRunner.type(first, "请输入短信验证码", code.equals("0000") ? "1111" : "0000");
        AppRunner.tap(first, "下一步");
        assertTrue(AppRunner.toastShown("验证码错误"));

        AppRunner.type(first, "请输入短信验证码", code);
        AppRunner.tap(first, "下一步");
        assertTrue(AppRunner.until(first::isFinishing));
        Activity second = AppRunner.next(first);
        assertTrue(second instanceof RegisterSecondAct);
        // The second step receives the checked phone and code as the extras phone and code.
        assertEquals(phone, second.getIntent().getStringExtra("phone"));
        assertEquals(code, second.getIntent().getStringExtra("code"));
    }
}
