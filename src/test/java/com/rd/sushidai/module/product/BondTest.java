/*
 * Exercises a transferred bond from its list row through to purchase, checking the screens against
 * the server's bondDetail data and AppServer's balances. The helpers chain in order: openBond goes
 * from main to the detail, openTender from the detail to the buy screen, buy enters an amount and
 * the pay password, and remain re-reads the detail's remaining amount after a pull-to-refresh. The
 * tests cover the detail figures and calculator, the transfer records, a purchase that waits for
 * the payment gateway, refused or unpaid payments, and users without a custody account. The fixed
 * AppRunner.run pauses let each load settle before the next lookup.
 */
package com.rd.sushidai.module.product;

import com.rd.sushidai.module.account.activity.AccountScreens;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.product.activity.BondTenderAct;
import com.rd.sushidai.module.product.activity.InvestListAct;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.view.CountProgress;
import com.zentetec.more.activity.ControllerActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import server.AppServer;
import unnamed.ApiClient;

/** 债权详情(及其收益计算器), 承接记录, 购买债权(及从承接的债权打开它) */
@RunWith(RobolectricTestRunner.class)
public class BondTest {
    /**
     * Title of the bond used by every test; it is the list row's text and also the label just
     * before the rate on the detail screen.
     */
    private static final String BOND = "年年盈12个月-转让";

    /** 债权列表 → 详情 */
    private static Activity openBond(Activity main) {
        Screens.openProductTab(main);
        // Screens.list(main, 1, 1) selects the bond list on the product tab, and the row is
        // matched by the bond title.
        AppRunner.click(Screens.row(Screens.list(main, 1, 1), BOND));
        Activity detail = AppRunner.next(main);
        AppRunner.run(1500);
        return detail;
    }

    /** "购买" → 购买页 */
    private static Activity openTender(Activity detail) {
        AppRunner.tap(detail, "购买");
        AppRunner.run(500);
        Activity tender = AppRunner.next(detail);
        AppRunner.run(500);
        return tender;
    }

    /** 输入金额, "确认投资", 输入支付密码并确定 */
    private static void buy(Activity tender, String money, String password) {
        AppRunner.type(tender.getWindow().getDecorView(), "请输入投资金额", money);
        AppRunner.tap(tender, "确认投资");
        Dialog dialog = AppRunner.payDialog();
        ((EditText) dialog.findViewById(R.id.ed_paypwd)).setText(password);
        dialog.findViewById(R.id.pwd_btn_sure).performClick();
        AppRunner.run(1000);
    }

    private static double remain(Activity detail) {
        // A pull-to-refresh makes the figure reflect purchases made after the screen opened;
        // FinancingDetailTest.money then strips commas and 元 before parsing.
        AppRunner.first(detail, PtrFrameLayout.class).autoRefresh();
        AppRunner.run(1000);
        return FinancingDetailTest.money(Screens.after(detail, "剩余可投"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void bondDetailShowsTheBondAndItsCalculator() throws Exception {
        AppRunner.login("13800000001", "abc12345");
        Activity detail = openBond(AppRunner.startMain());
        // The bond is read straight from the API using the id the detail activity was started
        // with, and the screen is compared with it.
        BondMo bond = ApiClient.create(ProductService.class)
                .bondDetail("", detail.getIntent().getStringExtra("id")).execute().body();
        // The text right after the title is the APR followed by a percent sign.
        assertEquals(bond.getApr() + "%", Screens.after(detail, BOND));
        assertEquals("每月付息到期还本", Screens.after(detail, "还款方式"));
        assertEquals(FinancingDetailTest.money(bond.getRemainAmount()),
                FinancingDetailTest.money(Screens.after(detail, "剩余可投")), 0.001);

        // In LEGACY graphics mode the shadow canvas records drawn text; the first text event is
        // the ring's percentage, which must equal the bond's progress rounded to a whole percent,
        // e.g. "37.6" gives "38%".
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        ((CountProgress) AppRunner.first(detail, CountProgress.class)).draw(canvas);
        assertEquals(String.format("%.0f%%", Double.parseDouble(bond.getProgress())),
                shadowOf(canvas).getDrawnTextEvent(0).text);

        // 计算器: 按承接金额占债权金额的比例分全部待收利息
        TextView buy = AppRunner.shown(detail.getWindow().getDecorView(), TextView.class).stream()
                .filter(v -> "购买".contentEquals(v.getText())).findFirst().get();
        ((ViewGroup) buy.getParent()).getChildAt(0).performClick();
        // The calculator opens from the first child of the buy button's parent and is then taken
        // as the latest dialog shown.
        AppRunner.run(100);
        Dialog calculator = ShadowDialog.getLatestDialog();
        AppRunner.type(calculator.getWindow().getDecorView(), "请输入投资金额(元)", "1000");
        // Expected interest is 1000 divided by the bond amount, times all interest, to two places:
        // amount 10000 and interest 1200 give 1000 / 10000 × 1200 = 120.00.
        String interest = String.format("%.2f", 1000 / Double.parseDouble(bond.getAmount()) * bond.getAllInterest());
        assertTrue(AppRunner.texts(calculator.getWindow().getDecorView()).contains("预期收益: " + interest + " 元"));
    }

    @Test
    public void transferRecordsListTheBuyers() {
        AppRunner.login("13800000001", "abc12345");
        Activity detail = openBond(AppRunner.startMain());
        // The buyer count is the text after "投资记录" with "人次" removed, e.g. "12人次" gives 12.
        int buyers = Integer.parseInt(Screens.after(detail, "投资记录").replace("人次", ""));
        AppRunner.tap(detail, "投资记录");
        Activity records = AppRunner.next(detail);
        assertEquals(InvestListAct.class, records.getClass());
        AppRunner.run(1000);
        assertTrue(AppRunner.texts(records).contains("承接记录"));
        // At most 10 rows are listed, so 25 buyers still give 10 children.
        assertEquals(Math.min(buyers, 10), AppRunner.first(records, android.support.v7.widget.RecyclerView.class).getChildCount());
    }

    @Test
    public void buyingABondGoesThroughTheGatewayAndTakesEffectWhenPaid() {
        AppServer server = AppRunner.server();
        // newUser returns the new user's phone; the 100000 top-up keeps the balance from limiting
        // the 1000 purchase.
        String phone = AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("100000");
        Activity detail = openBond(AppRunner.startMain());
        double remain = remain(detail);
        Activity tender = openTender(detail);
        assertEquals(BondTenderAct.class, tender.getClass());

        AppRunner.type(tender.getWindow().getDecorView(), "请输入投资金额", "50");
        AppRunner.tap(tender, "确认投资");
        // 50 is below the 100.0 minimum, which the tender screen rejects before any password
        // dialog appears.
        assertEquals("投资金额不能低于100.0元", AppRunner.toast());

        buy(tender, "1000", AccountScreens.PAY_PASSWORD);
        // A correct password does not buy directly: it starts the gateway activity for result with
        // request code 300.
        ShadowActivity.IntentForResult gateway = shadowOf(tender).peekNextStartedActivityForResult();
        assertEquals(ControllerActivity.class.getName(), gateway.intent.getComponent().getClassName());
        assertEquals(300, gateway.requestCode);
        // 托管方未付: 什么都没变
        assertFalse(server.notifyPayment(server.lastOrderNo()));
        assertEquals(remain, remain(detail), 0.001);

        // AppRunner.paid completes the payment on the server side before the gateway's result
        // reaches the tender screen.
        AppRunner.paid();
        // 托管页面返回成功(code 88): 购买页以成功关闭
        shadowOf(tender).receiveResult(gateway.intent, 400, new Intent().putExtra("code", 88).putExtra("message", "成功"));
        assertTrue(tender.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tender).getResultCode());

        assertEquals(remain - 1000, remain(detail), 0.001);
        // Buying 1000 of the bond costs 990 here, so the balance is 100000 − 990 = 99010.
        assertEquals(100000 - 990, server.balance(phone), 0.001);
        AppRunner.tap(detail, "投资记录");
        Activity records = AppRunner.next(detail);
        AppRunner.run(1000);
        // The third text on the records screen is the buyer's phone: its first three digits, ****,
        // then everything from the eighth digit on.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), AppRunner.texts(records).get(2));

        // 承接的债权: 投资管理 › 承接债权 › 详情, 标题行打开所承接的这笔债权
        Activity bought = AccountScreens.open(phone, R.string.account_invest_manage);
        AppRunner.tap(bought, "承接债权");
        AppRunner.tap(bought, BOND);
        Activity record = AppRunner.next(bought);
        AppRunner.tap(record, BOND);
        Activity boughtBond = AppRunner.next(record);
        AppRunner.run(1500);
        // The bond opened from the bought record shows the same remaining amount as the original
        // detail, so it is the same bond.
        assertEquals(Screens.after(detail, "剩余可投"), Screens.after(boughtBond, "剩余可投"));
    }

    @Test
    public void refusedOrUnpaidPurchasesLeaveTheBuyerOnTheTenderScreen() {
        AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("100000");
        Activity tender = openTender(openBond(AppRunner.startMain()));
        // A wrong pay password is rejected with a toast before any gateway activity starts.
        buy(tender, "1000", "wrong1234");
        assertEquals("交易密码错误", AppRunner.toast());

        buy(tender, "1000", AccountScreens.PAY_PASSWORD);
        ShadowActivity.IntentForResult gateway = shadowOf(tender).peekNextStartedActivityForResult();
        // Gateway code 89 is shown as a toast with the gateway's message, and the tender screen
        // stays open for another try.
        shadowOf(tender).receiveResult(gateway.intent, 400, new Intent().putExtra("code", 89).putExtra("message", "支付未完成"));
        AppRunner.run(500);
        assertEquals("支付未完成", AppRunner.toast());
        assertFalse(tender.isFinishing());
    }

    @Test
    public void withoutRealNameBuyingLeadsToOpeningAnAccount() {
        AppRunner.newUser();
        Activity detail = openBond(AppRunner.startMain());
        AppRunner.tap(detail, "购买");
        AppRunner.run(500);
        // A fresh user has no custody account, so tapping 购买 shows this confirm dialog, and
        // confirming it opens PaymentAccountAct.
        assertEquals("您还没有开通托管账户，是否去开通？", AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertEquals(PaymentAccountAct.class, AppRunner.next(detail).getClass());
    }
}
