/*
 * Walks a recharge from the account tab up to the payment gateway and then checks the AppServer
 * used by AppRunner. The order's amount and number come from the RechargeData in the gateway
 * intent and are matched against server.lastOrderNo. A payment notice for that order counts only
 * after AppRunner.paid, so the balance is checked both before and after it. The other tests cover
 * the submit button's input rules and the bind-card prompt for a user without a card, using
 * ActivityController to move the screen through its lifecycle around BankCardBindAct.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.utils.StringUtils;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.RechargeData;

import server.AppServer;

/**
 * Recharge from the account tab; the balance moves only when the gateway pays the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeActTest {

    @Test
    public void rechargeOpensGatewayAndBalanceFollowsPayment() {
        AppServer server = AppRunner.server();
        String phone = AccountScreens.newUser(true, true, true, true);
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        AppRunner.tap(main, main.getString(R.string.account_recharge));
        Activity recharge = AppRunner.next(main);
        assertTrue(AppRunner.shows(recharge, "中国建设银行（尾号**** **** **** 4567）"));
        // The whole text dump is the failure message, so a field that rendered as "null" is
        // visible in the report.
        assertFalse(AppRunner.texts(recharge).toString(), AppRunner.texts(recharge).toString().contains("null"));

        AccountScreens.type(recharge, "500", "pay12345");
        AppRunner.tap(recharge, recharge.getString(R.string.account_recharge));
        Intent gateway = AccountScreens.awaitStarted();
        assertEquals(ControllerActivity.class.getName(), gateway.getComponent().getClassName());
        RechargeData order = (RechargeData) gateway.getSerializableExtra("data");
        // The typed 500 comes back with two decimals.
        assertEquals("500.00", order.getAmount());
        assertEquals(server.lastOrderNo(), order.getRemark1());

        // 托管方未付款: 通知不生效, 余额不变
        assertFalse(server.notifyPayment(order.getRemark1()));
        // The order exists, but the new user's balance is still 0; the delta allows for
        // floating-point error.
        assertEquals(0, server.balance(phone), 0.001);

        AppRunner.paid();
        AppRunner.tap(main, main.getString(R.string.tab_mine));
        // Formatting through StringUtils.formatMoney keeps the check independent of the money
        // format.
        assertTrue(AppRunner.shows(main, StringUtils.formatMoney(500)));
    }

    @Test
    public void submitNeedsAmountAndEightCharacterPassword() {
        AccountScreens.newUser(true, true, true, true);
        Activity recharge = AppRunner.launch(RechargeAct.class, new Intent());
        // Clears intents started while the screen loaded, so the final started() check sees only
        // what the submit caused.
        AccountScreens.drainStarted();
        // Gives the screen's loading time to finish before the inputs are touched.
        AppRunner.run(500);
        android.view.View submit = AppRunner.views(recharge, android.widget.Button.class).get(0);

        AccountScreens.type(recharge, "100", "pay12345");
        // Emptying the amount after a filled form disables submit; a lone dot counts as no amount
        // either.
        AccountScreens.type(recharge, "", "pay12345");
        assertFalse(submit.isEnabled());
        AccountScreens.type(recharge, ".", "pay12345");
        assertFalse(submit.isEnabled());
        // A seven-character password still enables the button; the length rule applies only on
        // click, through the toast below.
        AccountScreens.type(recharge, "100", "pay1234");
        assertTrue(submit.isEnabled());
        submit.performClick();
        AppRunner.run(500);
        assertEquals(recharge.getString(R.string.payment_account_input_password),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the short password stopped the request before the gateway.
        assertEquals(null, AccountScreens.started());
    }

    /** Without a card the screen asks to bind one; back from binding it, it shows the card. */
    @Test
    public void withoutCardAsksToBindOne() {
        // The third flag false gives a user without a bound card.
        String phone = AccountScreens.newUser(true, true, false, true);
        // Kept as a controller so the screen can be stopped and restarted around the binding step,
        // as a real activity under another one would be.
        ActivityController<RechargeAct> controller = Robolectric.buildActivity(RechargeAct.class).setup();
        Activity recharge = controller.get();
        AccountScreens.drainStarted();

        assertTrue(AppRunner.until(() -> AccountScreens.dialogMessage() != null));
        assertEquals(recharge.getString(R.string.account_bank_no), AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        Intent bindIntent = AccountScreens.awaitStarted();
        assertEquals(BankCardBindAct.class.getName(), bindIntent.getComponent().getClassName());

        controller.pause().stop();
        Activity bind = AppRunner.launch(BankCardBindAct.class, bindIntent);
        AccountScreens.bindCard(bind, phone);
        assertTrue(AppRunner.until(bind::isFinishing));
        // Restarting lets the screen reload and show the card just bound.
        controller.restart().resume();
        assertTrue(AppRunner.shows(recharge, "中国银行（尾号**** **** **** 2333）"));
    }
}
