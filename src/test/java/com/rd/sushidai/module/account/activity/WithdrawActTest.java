/*
 * Mirrors the recharge test for withdrawals. A user topped up through AccountScreens.topUp
 * withdraws to the bound card, and the WithdrawRequest in the gateway intent is matched with the
 * server's last order. The balance changes only after AppRunner.paid. The second test checks the
 * screen's refusals, none of which starts anything.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.rd.sushidai.utils.StringUtils;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.WithdrawRequest;

import server.AppServer;

/**
 * Withdraw from the account tab to the bound card; the balance drops only when the gateway pays.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActTest {

    @Test
    public void withdrawOpensGatewayAndBalanceFollowsPayment() {
        AppServer server = AppRunner.server();
        String phone = AccountScreens.newUser(true, true, true, true);
        // This 1000 top-up is the balance the withdrawal comes from; 1000 - 300 gives the 700
        // checked at the end.
        AccountScreens.topUp("1000");
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        AppRunner.tap(main, main.getString(R.string.account_withdraw));
        Activity withdraw = AppRunner.next(main);
        assertTrue(AppRunner.shows(withdraw, "中国建设银行（尾号**** **** **** 4567）"));

        AccountScreens.type(withdraw, "300", "pay12345");
        AppRunner.tap(withdraw, withdraw.getString(R.string.account_withdraw));
        Intent gateway = AccountScreens.awaitStarted();
        assertEquals(ControllerActivity.class.getName(), gateway.getComponent().getClassName());
        WithdrawRequest order = (WithdrawRequest) gateway.getSerializableExtra("data");
        assertEquals("300.00", order.getAmount());
        assertEquals(server.lastOrderNo(), order.getRemark1());

        // A notice sent before the gateway pays is refused, and the balance stays at 1000.
        assertFalse(server.notifyPayment(order.getRemark1()));
        assertEquals(1000, server.balance(phone), 0.001);

        AppRunner.paid();
        AppRunner.tap(main, main.getString(R.string.tab_mine));
        assertTrue(AppRunner.shows(main, StringUtils.formatMoney(700)));
    }

    @Test
    public void shortPasswordAndOverdrawnAmountAreRefused() {
        AccountScreens.newUser(true, true, true, true);
        AccountScreens.topUp("100");
        Activity withdraw = AppRunner.launch(WithdrawAct.class, new Intent());
        // Clears launch-time intents so the final started() check sees only what the taps caused.
        AccountScreens.drainStarted();
        AppRunner.run(500);
        String submit = withdraw.getString(R.string.account_withdraw);

        AccountScreens.type(withdraw, ".", "pay12345");
        assertFalse(AppRunner.find(withdraw, submit).isEnabled());
        // A six-character password: the tap is refused with the password toast.
        AccountScreens.type(withdraw, "50", "pay123");
        AppRunner.tap(withdraw, submit);
        assertEquals(withdraw.getString(R.string.payment_account_input_password), ShadowToast.getTextOfLatestToast());

        // 150 is more than the 100 topped up, so the screen refuses; the toast is awaited rather
        // than read at once.
        AccountScreens.type(withdraw, "150", "pay12345");
        AppRunner.tap(withdraw, submit);
        assertTrue(AppRunner.until(() -> "提现金额不能超过可用余额".equals(ShadowToast.getTextOfLatestToast())));
        // Neither refusal started the gateway.
        assertEquals(null, AccountScreens.started());
    }
}
