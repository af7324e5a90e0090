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
import com.rd.sushidai.AuthSteps;

@RunWith(RobolectricTestRunner.class)
public class RegisterFirstActTest {

    /** #7: from the login screen's register link, get an SMS code with the countdown button and check it. */
    @Test
    public void checksThePhoneWithAnSmsCode() {
        AuthSteps.loggedOut();
        Activity login = AppRunner.launch(LoginAct.class, new Intent());
        AuthSteps.tap(login, "立即注册");
        Activity first = AppRunner.next(login);
        assertTrue(first instanceof RegisterFirstAct);
        assertTrue(login.isFinishing());

        String phone = AuthSteps.newPhone();
        AuthSteps.type(first, "请输入手机号码", phone);
        AuthSteps.tap(first, "获取验证码");
        assertTrue(AuthSteps.toastShown("验证码已发送"));
        TextView countdown = (TextView) AuthSteps.find(first, "60秒后重新获取");
        assertFalse(countdown.isEnabled());
        String code = AppRunner.server().lastCode(phone);

        AuthSteps.type(first, "请输入短信验证码", code.equals("0000") ? "1111" : "0000");
        AuthSteps.tap(first, "下一步");
        assertTrue(AuthSteps.toastShown("验证码错误"));

        AuthSteps.type(first, "请输入短信验证码", code);
        AuthSteps.tap(first, "下一步");
        assertTrue(AppRunner.until(first::isFinishing));
        Activity second = AppRunner.next(first);
        assertTrue(second instanceof RegisterSecondAct);
        assertEquals(phone, second.getIntent().getStringExtra("phone"));
        assertEquals(code, second.getIntent().getStringExtra("code"));
    }
}
