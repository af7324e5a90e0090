/*
 * Reaches the pay password form from password management and changes the password for a new user.
 * A second test then checks the form's rejections without ever submitting successfully. Fields are
 * filled in the order old, new, repeat.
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
 * Change the pay password (old, new, again) from password management on the personal info screen; then
 * the rules of the form.
 */
@RunWith(RobolectricTestRunner.class)
public class ModfiyPayPwdActTest {

    @Test
    public void changePayPassword() {
        Activity manage = AccountScreens.pwdManage(AccountScreens.newUser(true, true, true, true));
        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_pay_item));
        Activity modify = AppRunner.next(manage);
        assertEquals(ModfiyPayPwdAct.class, modify.getClass());
        // Lets the freshly opened form finish loading before text is typed.
        AppRunner.run(500);
        AccountScreens.type(modify, "pay12345", "pay54321", "pay54321");
        AppRunner.tap(modify, modify.getString(R.string.confirm_modify));

        assertTrue(AppRunner.until(modify::isFinishing));
        assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newPasswordMustBeLongEnoughAndRepeated() {
        AccountScreens.newUser(true, true, true, true);
        Activity modify = AppRunner.launch(ModfiyPayPwdAct.class, new Intent());
        String submit = modify.getString(R.string.confirm_modify);

        // A six-character new password is rejected, while the eight-character one in the first
        // test is accepted.
        AccountScreens.type(modify, "pay12345", "pay543", "pay543");
        AppRunner.tap(modify, submit);
        assertEquals(modify.getString(R.string.pwd_modify_error_new), ShadowToast.getTextOfLatestToast());

        // Passwords that differ only in the last character hit the repeat check.
        AccountScreens.type(modify, "pay12345", "pay54321", "pay54322");
        AppRunner.tap(modify, submit);
        assertEquals(modify.getString(R.string.pwd_modifypaynpww_notequals), ShadowToast.getTextOfLatestToast());
        // Neither rejection closes the form.
        assertTrue(!modify.isFinishing());
    }
}
