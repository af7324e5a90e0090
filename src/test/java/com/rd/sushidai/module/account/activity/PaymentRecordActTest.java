/*
 * Opens the repayment plan as the seeded investor and checks both the to-collect and collected
 * tabs.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** The repayment plan, to collect and collected. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRecordActTest {

    @Test
    public void showsPeriodsToCollectAndCollected() {
        Activity screen = AccountScreens.open("13800000003", R.string.account_payment_plan);
        assertEquals(PaymentRecordAct.class, screen.getClass());
        // 年年盈的第 1 期已回款, 其余待回款
        AppRunner.expect(screen, "年年盈12个月");
        AppRunner.expect(screen, "应收本息");

        AppRunner.tap(screen, "已回款");
        // The collected tab shows the repaid period as 1 of 12.
        AppRunner.expect(screen, "第1/12期");
    }
}
