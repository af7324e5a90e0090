package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** Jobs #28 (my investments, both tabs) and #29 (one investment's detail and repayments). */
@RunWith(RobolectricTestRunner.class)
public class InvestmentRecordActTest {

    @Test
    public void listsInvestmentsAndBoughtBonds() {
        Activity screen = AccountGrid.open("13800000003", R.string.account_invest_manage);
        assertEquals(InvestmentRecordAct.class, screen.getClass());
        AccountGrid.expect(screen, "年年盈12个月");
        AccountGrid.expect(screen, "200000.00");

        AccountGrid.tap(screen, "承接债权");
        AccountGrid.expect(screen, screen.getString(R.string.empty_invest));
    }

    @Test
    public void opensInvestmentWithItsRepayments() {
        Activity screen = AccountGrid.open("13800000003", R.string.account_invest_manage);
        AccountGrid.tap(screen, "年年盈12个月");
        Activity detail = AppRunner.next(screen);
        assertEquals(InvestmentDetailAct.class, detail.getClass());
        AccountGrid.expect(detail, "200000");
        AccountGrid.expect(detail, "11.00%");

        AccountGrid.tap(detail, "回款记录");
        AccountGrid.expect(detail, "第1期");
        AccountGrid.expect(detail, "已回款");
        AccountGrid.expect(detail, "第12期");
    }
}
