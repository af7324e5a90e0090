/*
 * Opens My investments as the seeded investor and checks both tabs, then the detail of one
 * investment with its repayment schedule; all data comes from the test server's seed.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** My investments (both tabs) and one investment's detail and repayments. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentRecordActTest {

    @Test
    public void listsInvestmentsAndBoughtBonds() {
        Activity screen = AccountScreens.open("13800000003", R.string.account_invest_manage);
        assertEquals(InvestmentRecordAct.class, screen.getClass());
        AppRunner.expect(screen, "年年盈12个月");
        // The invested amount of the seeded holding, shown with two decimals.
        AppRunner.expect(screen, "200000.00");

        AppRunner.tap(screen, "承接债权");
        // This user has bought no transferred bonds, so the second tab shows its empty text.
        AppRunner.expect(screen, screen.getString(R.string.empty_invest));
    }

    @Test
    public void opensInvestmentWithItsRepayments() {
        Activity screen = AccountScreens.open("13800000003", R.string.account_invest_manage);
        AppRunner.tap(screen, "年年盈12个月");
        Activity detail = AppRunner.next(screen);
        assertEquals(InvestmentDetailAct.class, detail.getClass());
        AppRunner.expect(detail, "200000");
        AppRunner.expect(detail, "11.00%");

        AppRunner.tap(detail, "回款记录");
        // The schedule runs from period 1, already repaid, to period 12.
        AppRunner.expect(detail, "第1期");
        AppRunner.expect(detail, "已回款");
        AppRunner.expect(detail, "第12期");
    }
}
