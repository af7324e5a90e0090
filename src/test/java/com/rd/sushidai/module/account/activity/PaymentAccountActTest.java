/*
 * Opens a payment account for a new user from the personal info screen. The form starts the
 * payment gateway activity with the order, and the real name appears only after AppRunner.paid.
 * The second test submits three bad forms, checks each toast, and checks that nothing was started.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.RegisterData;

/**
 * Open the payment account (real name) from the personal info screen; it takes effect once the
 * gateway pays the order. Then the input checks of the form.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentAccountActTest {

    @Test
    public void openAccountFromPersonInfo() {
        String phone = AccountScreens.newUser(false, false, false, false);
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        Activity info = AccountScreens.personInfo(main);
        // A new user has no account yet, so the screen offers to open one.
        assertTrue(AppRunner.shows(info, info.getString(R.string.person_info_go_open)));
        AppRunner.tap(info, info.getString(R.string.person_realname));
        Activity open = AppRunner.next(info);
        assertEquals(PaymentAccountAct.class, open.getClass());

        AppRunner.run(500);
        // The ID number is a fixed 14-digit prefix plus the last four digits of the 11-digit
        // phone, 18 digits in all, so each new user gets a different one.
        AccountScreens.type(open, "王大明", "11010119900307" + phone.substring(7), "pay12345");
        AppRunner.tap(open, open.getString(R.string.payment_open));
        Intent gateway = AccountScreens.awaitStarted();
        assertEquals(ControllerActivity.class.getName(), gateway.getComponent().getClassName());
        // The order travels as a serializable extra named data.
        RegisterData order = (RegisterData) gateway.getSerializableExtra("data");
        assertEquals("王大明", order.getRealName());

        AppRunner.paid();
        // Opened again so that the screens reload after payment.
        main = AccountScreens.accountTab(phone, "abc12345");
        info = AccountScreens.personInfo(main);
        // The name now shows masked after its first character.
        assertTrue(AppRunner.shows(info, "王**"));
    }

    @Test
    public void formChecksNameIdCardAndPassword() {
        AccountScreens.newUser(false, false, false, false);
        Activity open = AppRunner.launch(PaymentAccountAct.class, new Intent());
        String submit = open.getString(R.string.payment_open);

        // A Latin name fails the real-name check.
        AccountScreens.type(open, "Tom", "110101199003071234", "pay12345");
        AppRunner.tap(open, submit);
        assertEquals(open.getString(R.string.payment_account_input_realname_err), ShadowToast.getTextOfLatestToast());

        // Ten digits is too short for an ID card number.
        AccountScreens.type(open, "王大明", "1101011990", "pay12345");
        AppRunner.tap(open, submit);
        assertEquals(open.getString(R.string.payment_account_input_id_card_err), ShadowToast.getTextOfLatestToast());

        // A six-character password fails the password check.
        AccountScreens.type(open, "王大明", "110101199003071234", "pay123");
        AppRunner.tap(open, submit);
        assertEquals(open.getString(R.string.payment_account_input_password), ShadowToast.getTextOfLatestToast());
        // None of the rejected forms started the gateway.
        assertNull(AccountScreens.started());
    }
}
