/*
 * Reaches ResetPayPwdAct through the change screen's forgot link and requests an SMS code. It
 * reads the code back from the server with lastCode and submits it with a new password typed
 * twice. Success means the screen finishes with its toast.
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
 * From the change screen's "forgot", reset the pay password with the SMS code sent to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPayPwdActTest {

    @Test
    public void resetPayPasswordBySms() {
        String phone = AccountScreens.newUser(true, true, true, true);
        Activity modify = AppRunner.launch(ModfiyPayPwdAct.class, new Intent());
        AppRunner.tap(modify, modify.getString(R.string.paypwd_forgot));
        Activity reset = AppRunner.next(modify);
        assertEquals(ResetPayPwdAct.class, reset.getClass());
        // Lets the reset screen finish loading before the code button is tapped.
        AppRunner.run(500);

        AppRunner.tap(reset, reset.getString(R.string.get_code));
        // lastCode is read only after the sent toast appears, so it returns the code just issued.
        assertTrue(AppRunner.until(() -> reset.getString(R.string.register_code_send).equals(ShadowToast.getTextOfLatestToast())));
        AccountScreens.type(reset, null, AppRunner.server().lastCode(phone), "pay77777", "pay77777");
        AppRunner.tap(reset, reset.getString(R.string.confirm));

        assertTrue(AppRunner.until(reset::isFinishing));
        assertEquals("交易密码重置成功", ShadowToast.getTextOfLatestToast());
    }
}
