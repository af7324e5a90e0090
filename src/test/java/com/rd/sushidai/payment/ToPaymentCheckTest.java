/*
 * Drives the account tab's withdraw button for users set up in three ways, and checks which dialog
 * message appears and which screen confirming it starts. withdrawAsks holds the shared path: log
 * in, pause, tap withdraw, read the dialog, confirm, then read the started intent. Each test only
 * picks the newUser flags and the expected message and screen.
 */
package com.rd.sushidai.payment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.module.account.activity.BankCardBindAct;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.PwdManageAct;

/**
 * The withdraw pre-check (toPayment 4) stops at the first missing step and ToPaymentCheck's dialog leads
 * to the screen that mends it: payment account, card, pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class ToPaymentCheckTest {

    /**
     * The started screen is compared by class name, because awaitStarted yields an Intent whose
     * component is read rather than an Activity instance.
     */
    private static void withdrawAsks(String phone, int message, Class<?> opens) {
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        AppRunner.run(500);
        AppRunner.tap(main, main.getString(R.string.account_withdraw));
        assertEquals(main.getString(message), AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertEquals(opens.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }

    @Test
    public void noPaymentAccountComesFirst() {
        // With every flag false, the payment-account message is expected, so that step comes
        // before the card and password checks.
        withdrawAsks(AccountScreens.newUser(false, false, false, false), R.string.account_realname_no,
                PaymentAccountAct.class);
    }

    @Test
    public void noCard() {
        // Only the third flag is false here, and the card message answers it.
        withdrawAsks(AccountScreens.newUser(true, true, false, true), R.string.account_bank_no,
                BankCardBindAct.class);
    }

    @Test
    public void noPayPassword() {
        withdrawAsks(AccountScreens.newUser(true, true, true, false), R.string.account_pswd_no,
                PwdManageAct.class);
    }
}
