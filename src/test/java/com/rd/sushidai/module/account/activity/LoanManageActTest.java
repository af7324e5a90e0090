package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rd.sushidai.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Loan management (nothing in the app opens it; there is no loan service, so it shows the sample
 * loan its view model fills in) and the loan detail behind "立即还款".
 */
@RunWith(RobolectricTestRunner.class)
public class LoanManageActTest {

    @Test
    public void summaryThenDetail() {
        LoanManageAct screen = AppRunner.launch(LoanManageAct.class, new Intent());
        // a background that is neither a colour nor a bitmap leaves the bar's colour as it is
        screen.setAppBarColor(new View(screen));
        List<String> texts = AppRunner.texts(screen);
        assertTrue(texts.toString(), texts.contains("本月待还：50000元") && texts.contains("借款理财产品001号"));
        AppRunner.tap(screen, "立即还款");
        Activity detail = AppRunner.next(screen);
        assertTrue(detail instanceof LoanDetailAct);
        assertTrue(AppRunner.texts(detail).contains("借款理财产品001号"));
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).contains("10%"));
    }
}
