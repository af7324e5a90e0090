/*
 * Changes a new user's login password through the form, then confirms the change on the server by
 * logging in with the new password.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/**
 * Change the login password; the new one logs in afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class ModfiyLoginPwdActTest {

    @Test
    public void changeLoginPassword() {
        String phone = AccountScreens.newUser(false, false, false, false);
        Activity modify = AppRunner.launch(ModfiyLoginPwdAct.class, new Intent());
        // Fills the old and new password fields in that order.
        AccountScreens.type(modify, "abc12345", "new54321");
        AppRunner.tap(modify, modify.getString(R.string.confirm_modify));

        // The screen closes on success; only then is the success toast read.
        assertTrue(AppRunner.until(modify::isFinishing));
        assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
        AppRunner.login(phone, "new54321");
    }
}
