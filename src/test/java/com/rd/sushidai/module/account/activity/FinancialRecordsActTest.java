package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** Fund logs, recharges and withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class FinancialRecordsActTest {

    @Test
    public void showsRechargesAndWithdrawals() {
        Activity screen = AccountScreens.open("13800000001", R.string.account_log);
        assertEquals(FinancialRecordsAct.class, screen.getClass());
        AppRunner.expect(screen, "+100000");

        // A new user has withdrawn nothing (other tests withdraw with the seed users).
        Activity fresh = AccountScreens.open(AppRunner.register(AppRunner.PASSWORD, null), R.string.account_log);
        AppRunner.tap(fresh, "提现记录");
        AppRunner.expect(fresh, fresh.getString(R.string.empty_withdraw));

        // re-created by the system, the screen's second tab still lists withdrawals
        Activity again = Robolectric.buildActivity(FinancialRecordsAct.class, fresh.getIntent()).setup().recreate().get();
        AppRunner.run(300);
        AppRunner.tap(again, "提现记录");
        AppRunner.expect(again, fresh.getString(R.string.empty_withdraw));
    }
}
