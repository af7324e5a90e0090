/*
 * Each test logs a user in, starts an app screen, fills it in and follows the chain it opens: a
 * controller activity, then one or more gateway screens found by resource or numeric view ids. The
 * test then goes back through returnTo, in reverse order, to the starting screen, where the toast
 * and the server's balance or account flags are checked. Tests that need the gateway to confirm
 * wrap the final tap in paid, which turns the server's gateway-paid flag on and back off; the
 * others expect the UNPAID toast and an unchanged balance. Users are either fixed phones such as
 * 13800000001 or fresh ones built by GatewaySteps.
 */
package com.rd.sushidai.payment;

import static com.rd.sushidai.payment.GatewaySteps.basic;
import static com.rd.sushidai.AppRunner.tap;
import static com.rd.sushidai.AppRunner.nextScreen;
import static com.rd.sushidai.AppRunner.returnTo;
import static com.rd.sushidai.AppRunner.type;
import static com.rd.sushidai.AppRunner.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.account.activity.WithdrawAct;
import com.rd.sushidai.module.product.activity.BondDetailAct;
import com.rd.sushidai.module.product.activity.InvestmentAct;
import com.rd.sushidai.network.api.ProductService;
import com.zentetec.more.activity.AccountActivity;
import com.zentetec.more.activity.AuthorizationActivity;
import com.zentetec.more.activity.RechargeActivity;
import com.zentetec.more.activity.RegisterFinishActivity;
import com.zentetec.more.activity.RegisterFirstActivity;
import com.zentetec.more.activity.SecurityActivity;
import com.zentetec.more.activity.UserCardActivity;
import com.zentetec.more.activity.WithdrawDepositActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.Resources;

/**
 * The payment jobs as a user does them, logged in, from the app screen that starts each one, through the
 * controller and the gateway's account screens (ControllerActivity and after) against the stand-in gateway,
 * and back into the calling screen. The gateway answers unpaid unless the test sets it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /**
     * Compared exactly with the latest toast, so any change to the app's wording must be made here
     * too.
     */
    private static final String UNPAID = "支付未完成, 托管方未确认支付";

    /** The screen {@code from} started, once it has asked for one. */
    private static void edit(Activity screen, int layout, int field, String text) {
        // Gateway screens reuse child ids such as top_item_edit in several containers, so the
        // container is found first and the field is searched inside it.
        type(screen.findViewById(layout).findViewById(field), text);
    }

    /** Enters the pay password in the app's password dialog and confirms. */
    private static void payPassword(String password) {
        // Must be called after the tap that opens the pay password dialog; the confirm button is
        // clicked directly.
        Dialog dialog = AppRunner.payDialog();
        type(dialog.findViewById(R.id.ed_paypwd), password);
        dialog.findViewById(R.id.pwd_btn_sure).performClick();
    }

    private static void paid(Runnable action) {
        // The finally block resets the flag even when an assertion inside fails, so later tests
        // still see an unpaid gateway.
        AppRunner.server().setGatewayPaid(true);
        try {
            action.run();
        } finally {
            AppRunner.server().setGatewayPaid(false);
        }
    }

    @Test
    public void preCheckSendsAUserWithoutRealNameToOpenTheAccount() {
        // The recharge tap checks the account first. For this user it must show the
        // account_realname_no dialog, and confirming it leads to PaymentAccountAct.
        AppRunner.login("13800000002", "abc12345");
        Activity main = AppRunner.launch(MainAct.class, new Intent());
        tap(main, "我的");
        // Gives the account tab a second of main-looper time before its recharge entry is tapped.
        AppRunner.run(1000);
        tap(main, "充值");
        assertEquals(main.getString(R.string.account_realname_no), AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertEquals(PaymentAccountAct.class, nextScreen(main).getClass());
    }

    @Test
    public void openAccountThroughTheGatewayRegisterScreens() throws Exception {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        AppRunner.login(phone, "abc12345");
        Activity account = AppRunner.launch(PaymentAccountAct.class, new Intent());
        AppRunner.run(300);
        // The account form's EditTexts are taken in order: name, id number, pay password.
        type(views(account, EditText.class).get(0), "钱七");
        // Built like the GatewaySteps ids but ending in 1, so it varies with the phone: 10 + 7 + 1
        // characters for an 11-digit phone.
        type(views(account, EditText.class).get(1), "1101011991" + phone.substring(4) + "1");
        type(views(account, EditText.class).get(2), "pay12345");
        views(account, Button.class).get(0).performClick();
        Activity controller = nextScreen(account);
        Activity first = nextScreen(controller);
        assertEquals(RegisterFirstActivity.class, first.getClass());
        // The name typed in the app must reach the first gateway screen.
        assertTrue(AppRunner.texts(first).contains("钱七"));
        // The login and pay passwords are each typed twice, in the top and bottom fields of their
        // container.
        edit(first, Resources.Id.login_psd_layout, Resources.Id.top_item_edit, "abc123");
        edit(first, Resources.Id.login_psd_layout, Resources.Id.bottom_item_edit, "abc123");
        edit(first, Resources.Id.pay_psd_layout, Resources.Id.top_item_edit, "pay123");
        edit(first, Resources.Id.pay_psd_layout, Resources.Id.bottom_item_edit, "pay123");
        first.findViewById(Resources.Id.question_layout).findViewById(Resources.Id.mdd_slide).performClick();
        first.findViewById(1).performClick();
        Activity security = nextScreen(first);
        assertEquals(SecurityActivity.class, security.getClass());
        edit(security, Resources.Id.quest_one, Resources.Id.answer_edit, "张");
        edit(security, Resources.Id.quest_two, Resources.Id.answer_edit, "李");
        edit(security, Resources.Id.quest_three, Resources.Id.answer_edit, "0101");
        // Recorded before leaving the security screen so the wait below can tell a newly issued
        // captcha from an old one; Objects.equals copes with null.
        String earlierCaptcha = AppRunner.server().lastCaptcha();
        security.findViewById(5).performClick();
        Activity finish = nextScreen(security);
        assertEquals(RegisterFinishActivity.class, finish.getClass());
        assertTrue(AppRunner.until(() -> !java.util.Objects.equals(AppRunner.server().lastCaptcha(), earlierCaptcha)));
        // a tap on the picture brings a new one, and only the newest counts
        ImageView picture = (ImageView) finish.findViewById(1);
        assertTrue(AppRunner.until(() -> picture.getDrawable() != null));
        Drawable shown = picture.getDrawable();
        picture.performClick();
        // Drawables are compared by reference, so a reload counts as soon as it replaces the
        // object.
        assertTrue(AppRunner.until(() -> picture.getDrawable() != shown));
        // Typed after the reload, so it is the server's newest captcha.
        type(finish.findViewById(Resources.Id.input_image_code), AppRunner.server().lastCaptcha());
        finish.findViewById(2).performClick();
        // the screen shows the countdown once the gateway has sent the code
        assertTrue(AppRunner.until(() -> finish.findViewById(Resources.Id.time_button).getVisibility() == android.view.View.VISIBLE));
        type(finish.findViewById(Resources.Id.mdd_msgcode_edit), AppRunner.server().lastCode(phone));
        paid(() -> {
            // Only the final submit runs with the gateway set to paid.
            finish.findViewById(6).performClick();
            assertTrue(AppRunner.until(finish::isFinishing));
        });
        // Screens are unwound in reverse of the order they opened, ending at the account form that
        // started the job.
        returnTo(finish, security);
        returnTo(security, first);
        returnTo(first, controller);
        returnTo(controller, account);
        assertEquals("开户成功", ShadowToast.getTextOfLatestToast());
        assertTrue(account.isFinishing());
        // The form finishes with result code 16, and the server now reports the real name as set.
        assertEquals(16, shadowOf(account).getResultCode());
        assertTrue(basic(phone).getBoolean("realNameStatus"));
    }

    @Test
    public void authoriseFromTheAccountTabUnpaid() throws Exception {
        // A user with a real name, no authorisation and no recharge. For this user, the recharge
        // tap leads to the authorisation screen after the confirm dialog.
        String phone = GatewaySteps.openedUser(null);
        AppRunner.login(phone, "abc12345");
        Activity main = AppRunner.launch(MainAct.class, new Intent());
        tap(main, "我的");
        AppRunner.run(1000);
        tap(main, "充值");
        AccountScreens.confirmDialog();
        Activity controller = nextScreen(main);
        Activity auth = nextScreen(controller);
        assertEquals(AuthorizationActivity.class, auth.getClass());
        assertTrue(AppRunner.texts(auth).containsAll(java.util.Arrays.asList("投标未开启", "投标", "还款", "二次分配")));
        edit(auth, Resources.Id.password, Resources.Id.name_text, "wrong123");
        // A wrong pay password keeps the authorisation screen open after a second of looper time.
        auth.findViewById(3).performClick();
        AppRunner.run(1000);
        assertFalse(auth.isFinishing());
        edit(auth, Resources.Id.password, Resources.Id.name_text, "pay12345");
        auth.findViewById(3).performClick();
        assertTrue(AppRunner.until(auth::isFinishing));
        returnTo(auth, controller);
        returnTo(controller, main);
        assertTrue(ShadowToast.showedToast(UNPAID));
        // Without the paid flag, the server records no authorisation.
        assertFalse(basic(phone).getBoolean("isAuthorize"));
    }

    @Test
    public void rechargeWithASavedCardUnpaid() {
        // The balance is read from the server before the attempt; the unpaid recharge must leave
        // it unchanged.
        double balance = AppRunner.server().balance("13800000001");
        AppRunner.login("13800000001", "abc12345");
        Activity recharge = AppRunner.launch(RechargeAct.class, new Intent());
        AppRunner.run(1000);
        type(views(recharge, EditText.class).get(0), "500");
        type(views(recharge, EditText.class).get(1), "pay12345");
        AppRunner.run(100);
        views(recharge, Button.class).get(0).performClick();
        Activity controller = nextScreen(recharge);
        Activity quickPay = nextScreen(controller);
        assertEquals(RechargeActivity.class, quickPay.getClass());
        // The amount 500 is shown with two decimals, as 500.00.
        assertTrue(AppRunner.texts(quickPay).contains("500.00"));
        type(quickPay.findViewById(Resources.Id.cardno_edit), "6228480000000000001");
        quickPay.findViewById(5).performClick();
        Activity cards = nextScreen(quickPay);
        assertEquals(UserCardActivity.class, cards.getClass());
        ((android.widget.ListView) cards.findViewById(Resources.Id.card_list)).performItemClick(null, 0, 0);
        returnTo(cards, quickPay);
        assertEquals("6222 **** **** 3445", ((EditText) quickPay.findViewById(Resources.Id.cardno_edit)).getText().toString());
        // Objects.equals below also handles a phone with no code sent yet, where before is null.
        String before = AppRunner.server().lastCode("13800000001");
        quickPay.findViewById(3).performClick();
        assertTrue(AppRunner.until(() -> !java.util.Objects.equals(before, AppRunner.server().lastCode("13800000001"))));
        // the send button counts down once the code's reply has reached the screen
        android.widget.TextView send = quickPay.findViewById(3);
        // Waits for the button's countdown text so that the code reply has arrived before the code
        // is typed.
        assertTrue(AppRunner.until(() -> send.getText().toString().endsWith("秒后重发")));
        type(quickPay.findViewById(Resources.Id.message).findViewById(Resources.Id.code_text),
                AppRunner.server().lastCode("13800000001"));
        quickPay.findViewById(4).performClick();
        assertTrue(AppRunner.until(quickPay::isFinishing));
        returnTo(quickPay, controller);
        returnTo(controller, recharge);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        // Compared within 0.001 because balances are doubles.
        assertEquals(balance, AppRunner.server().balance("13800000001"), 0.001);
    }

    @Test
    public void withdrawUnpaid() {
        double balance = AppRunner.server().balance("13800000001");
        AppRunner.login("13800000001", "abc12345");
        Activity withdraw = AppRunner.launch(WithdrawAct.class, new Intent());
        AppRunner.run(1000);
        type(views(withdraw, EditText.class).get(0), "300");
        type(views(withdraw, EditText.class).get(1), "pay12345");
        AppRunner.run(100);
        views(withdraw, Button.class).get(0).performClick();
        Activity controller = nextScreen(withdraw);
        Activity deposit = nextScreen(controller);
        assertEquals(WithdrawDepositActivity.class, deposit.getClass());
        // The gateway screen must show the account holder and the bank from the seeded data, and
        // the amount 300 as 300.00.
        assertTrue(AppRunner.texts(deposit).containsAll(java.util.Arrays.asList("张三", "中国工商银行", "300.00")));
        edit(deposit, Resources.Id.pay_psd_layout, Resources.Id.name_text, "wrong123");
        // As in authorisation, a wrong pay password keeps the screen open.
        deposit.findViewById(3).performClick();
        AppRunner.run(1000);
        assertFalse(deposit.isFinishing());
        edit(deposit, Resources.Id.pay_psd_layout, Resources.Id.name_text, "pay12345");
        deposit.findViewById(3).performClick();
        assertTrue(AppRunner.until(deposit::isFinishing));
        returnTo(deposit, controller);
        returnTo(controller, withdraw);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        assertEquals(balance, AppRunner.server().balance("13800000001"), 0.001);
    }

    @Test
    public void investByTransferWhenNotAuthorisedToTender() throws Exception {
        // Recharged with 5000 so the 1000 investment fits; afterwards 5000 - 1000 = 4000 must
        // remain.
        String phone = GatewaySteps.openedUser("5000");
        AppRunner.login(phone, "abc12345");
        Intent intent = new Intent();
        intent.putExtra("uuid", "b0002");
        // The extras are filled from the product API bodies for b0002, cast to Serializable. A
        // body type that does not implement Serializable makes the cast throw.
        intent.putExtra("productdetail", (java.io.Serializable) ApiClient.create(ProductService.class).investDetail("b0002").execute().body());
        intent.putExtra("investdetail", (java.io.Serializable) ApiClient.create(ProductService.class).investInitialize("b0002").execute().body());
        Activity invest = AppRunner.launch(InvestmentAct.class, intent);
        AppRunner.run(1000);
        type(views(invest, EditText.class).get(0), "1000");
        AppRunner.run(100);
        views(invest, Button.class).get(0).performClick();
        // The investment tap first asks for the pay password in the app's dialog, and only then
        // opens the controller.
        payPassword("pay12345");
        Activity controller = nextScreen(invest);
        Activity transfer = nextScreen(controller);
        assertEquals(AccountActivity.class, transfer.getClass());
        assertTrue(AppRunner.texts(transfer).contains("1000.00"));
        type(transfer.findViewById(Resources.Id.password_edit), "pay12345");
        paid(() -> {
            transfer.findViewById(3).performClick();
            assertTrue(AppRunner.until(transfer::isFinishing));
        });
        returnTo(transfer, controller);
        returnTo(controller, invest);
        // Success means the 转账成功 toast with the investment screen finished.
        assertEquals("转账成功", ShadowToast.getTextOfLatestToast());
        assertTrue(invest.isFinishing());
        assertEquals(4000, AppRunner.server().balance(phone), 0.001);
    }

    @Test
    public void buyABondUnpaid() {
        double balance = AppRunner.server().balance("13800000001");
        AppRunner.login("13800000001", "abc12345");
        Intent intent = new Intent();
        intent.putExtra("uuid", "b0004");
        // The bond id comes from the server's first bond list page, so the test follows whatever
        // bond is listed first.
        intent.putExtra("id", bondId());
        Activity detail = AppRunner.launch(BondDetailAct.class, intent);
        AppRunner.run(1000);
        tap(detail, "购买");
        Activity tender = nextScreen(detail);
        // Half a second of looper time for the tender screen to load before typing.
        AppRunner.run(500);
        type(views(tender, EditText.class).get(0), "1000");
        AppRunner.run(100);
        views(tender, Button.class).get(0).performClick();
        payPassword("pay12345");
        Activity controller = nextScreen(tender);
        Activity transfer = nextScreen(controller);
        assertEquals(AccountActivity.class, transfer.getClass());
        // For 1000 typed, the transfer screen must name 李四 and show 990.00.
        assertTrue(AppRunner.texts(transfer).containsAll(java.util.Arrays.asList("李四", "990.00")));
        type(transfer.findViewById(Resources.Id.password_edit), "pay12345");
        transfer.findViewById(3).performClick();
        assertTrue(AppRunner.until(transfer::isFinishing));
        returnTo(transfer, controller);
        returnTo(controller, tender);
        assertEquals(UNPAID, ShadowToast.getTextOfLatestToast());
        // Unlike a paid transfer, an unpaid one leaves the tender screen open.
        assertFalse(tender.isFinishing());
        assertEquals(balance, AppRunner.server().balance("13800000001"), 0.001);
    }

    private static String bondId() {
        // Posts without a token and takes the id of entry 0 in resData.list. An empty list, a
        // failed request or a resCode other than 1 all end in an AssertionError, because the
        // callers declare no checked exceptions.
        try {
            return GatewaySteps.post("bond/bondList.html", null, "page", "1").getJSONObject("resData")
                    .getJSONArray("list").getJSONObject(0).getString("id");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
