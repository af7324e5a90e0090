/*
 * Binds a bank card through the screens, starting from a freshly made user who is opened and
 * authorised but has no card and no pay password. The test reaches the bind screen from personal
 * info and checks that it shows the user's phone. AccountScreens.bindCard fills and submits the
 * form. The test then waits for the screen to finish with the success toast, and opens personal
 * info again from the same main screen to see the card count of 1.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;

/**
 * Bind a card from the personal info screen: bank picker, card number twice, the bank phone's SMS
 * code, submit; the personal info then counts the card.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardBindActTest {

    @Test
    public void bindCardFromPersonInfo() {
        String phone = AccountScreens.newUser(true, true, false, false);
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        Activity info = AccountScreens.personInfo(main);
        assertTrue(AppRunner.shows(info, info.getString(R.string.person_info_go_bind)));
        AppRunner.tap(info, info.getString(R.string.person_info_go_bind));
        Activity bind = AppRunner.next(info);
        assertEquals(BankCardBindAct.class, bind.getClass());
        assertTrue(AppRunner.shows(bind, phone));

        AccountScreens.bindCard(bind, phone);

        assertTrue(AppRunner.until(bind::isFinishing));
        assertEquals(bind.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
        // Personal info is opened fresh here, so its card count reflects the server after the bind
        // instead of the state shown earlier.
        info = AccountScreens.personInfo(main);
        assertTrue(AppRunner.shows(info, info.getString(R.string.num, 1)));
    }
}
