/*
 * Drives the password-management screen through AccountScreens and AppRunner and checks which
 * activity each row starts. Each test builds a fresh user with AccountScreens.newUser, whose four
 * flags set the starting state, then opens the screen for that user. It taps rows by their
 * string-resource labels. AccountScreens.awaitStarted returns the next started intent, so each tap
 * is checked against exactly one launch.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.gesturelock.activity.LockModifyPwdAct;

/**
 * Password management from the personal info screen, its three rows; setting the pay
 * password there; and the rule that a pay password needs the payment account first.
 */
@RunWith(RobolectricTestRunner.class)
public class PwdManageActTest {

    @Test
    public void rowsOpenLoginPayAndGesture() {
        // With all four flags true, the pay row opens the change screen, not the set screen.
        Activity manage = AccountScreens.pwdManage(AccountScreens.newUser(true, true, true, true));

        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_login_item));
        assertEquals(ModfiyLoginPwdAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_pay_item));
        assertEquals(ModfiyPayPwdAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
        AppRunner.tap(manage, manage.getString(R.string.pwd_gesture_item));
        assertEquals(LockModifyPwdAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void setPayPassword() {
        // This user differs from the first test's only in the last flag, and that alone makes the
        // pay row open SetPayPwdAct.
        Activity manage = AccountScreens.pwdManage(AccountScreens.newUser(true, true, true, false));
        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_pay_item));
        // Peeking leaves the request queued for AppRunner.next but keeps the intent, which is
        // needed later to route SetPayPwdAct's result back to this screen.
        Intent request = shadowOf(manage).peekNextStartedActivityForResult().intent;
        Activity set = AppRunner.next(manage);
        assertEquals(SetPayPwdAct.class, set.getClass());

        AccountScreens.type(set, "pay12345", "pay12345");
        AppRunner.tap(set, set.getString(R.string.confirm));
        // Saving completes later; waiting here keeps the toast and result checks from running
        // before the activity is done.
        assertTrue(AppRunner.until(set::isFinishing));
        assertEquals("交易密码设置成功", ShadowToast.getTextOfLatestToast());
        // The isSetPayPwd extra defaults to false here, so this passes only if the set screen put
        // true.
        assertTrue(shadowOf(set).getResultIntent().getBooleanExtra("isSetPayPwd", false));

        // 结果回到密码管理: 之后"支付密码"打开修改页
        shadowOf(manage).receiveResult(request, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        // Once the result is received, the same row leads to the change screen without a new user.
        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_pay_item));
        assertEquals(ModfiyPayPwdAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void payPasswordNeedsPaymentAccount() {
        // With all flags false, the pay row refuses with a toast and starts PaymentAccountAct
        // instead.
        Activity manage = AccountScreens.pwdManage(AccountScreens.newUser(false, false, false, false));
        AppRunner.tap(manage, manage.getString(R.string.pwd_modify_pay_item));

        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentAccountAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }
}
