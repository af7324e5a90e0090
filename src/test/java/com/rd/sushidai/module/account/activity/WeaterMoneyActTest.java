/*
 * Opens the payment-money list for fixture user 13800000001 through its account label. It checks
 * for the title and a recharge entry of 100000.00, which this user's fixture data is expected to
 * hold.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** The payment-money list, opened from the account grid. */
@RunWith(RobolectricTestRunner.class)
public class WeaterMoneyActTest {

    @Test
    public void listsTheUsersMoneyLogs() {
        Activity screen = AccountScreens.open("13800000001", R.string.account_payment_money);
        assertEquals(WeaterMoneyAct.class, screen.getClass());
        AppRunner.expect(screen, screen.getString(R.string.account_payment_money));
        AppRunner.expect(screen, "充值");
        AppRunner.expect(screen, "100000.00");
    }
}
