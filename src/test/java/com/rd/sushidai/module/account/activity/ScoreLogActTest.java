/*
 * Opens the points log for the fixture user 13800000002 through its account label and checks for
 * one entry: a registration reward of 100 points.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** The points log. */
@RunWith(RobolectricTestRunner.class)
public class ScoreLogActTest {

    @Test
    public void showsPointsAndTheirLog() {
        Activity screen = AccountScreens.open("13800000002", R.string.account_score_log);
        assertEquals(ScoreLogAct.class, screen.getClass());
        AppRunner.expect(screen, "注册奖励");
        AppRunner.expect(screen, "+100积分");
    }
}
