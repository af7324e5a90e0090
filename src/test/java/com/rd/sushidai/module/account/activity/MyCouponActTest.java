/*
 * Checks the coupon screen's three tabs for one seeded user, then exchanges a red envelope for
 * another and compares the server balance before and after.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/** My coupons (three tabs) and exchanging a red envelope. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActTest {

    @Test
    public void showsRedEnvelopesExperienceAndUpRates() {
        Activity screen = AccountScreens.open("13800000002", R.string.account_my_red_packet);
        assertEquals(MyCouponAct.class, screen.getClass());
        AppRunner.expect(screen, "注册红包");
        AppRunner.expect(screen, "投资红包");

        AppRunner.tap(screen, "体验金");
        AppRunner.expect(screen, "新手体验金");
        AppRunner.tap(screen, "加息券");
        AppRunner.expect(screen, "1.00%");
    }

    @Test
    public void exchangesARedEnvelopeIntoBalance() {
        // Read from the test server directly, not from the screen.
        double before = AppRunner.server().balance("13800000001");
        Activity screen = AccountScreens.open("13800000001", R.string.account_my_red_packet);
        AppRunner.tap(screen, "兑换");
        AppRunner.until(() -> AccountScreens.dialogMessage() != null);
        assertEquals(screen.getString(R.string.coupon_exchange_dialog), AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();

        // Waits for the server to credit the envelope's 20; the assert after it uses a 0.001
        // tolerance because balances are doubles.
        AppRunner.until(() -> AppRunner.server().balance("13800000001") == before + 20);
        assertEquals(before + 20, AppRunner.server().balance("13800000001"), 0.001);
        // 列表刷新后这张红包不能再兑换
        AppRunner.until(() -> AppRunner.find(screen, "兑换") == null);
        assertNull(AppRunner.find(screen, "兑换"));
    }
}
