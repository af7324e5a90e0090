/*
 * Covers buying an ordinary product through InvestmentAct, reached with
 * FinancingDetailTest.openDetail. The tests check the amount and balance rules, the pay password
 * dialog, and how red envelopes, up-rate coupons and experience money change what is paid and the
 * expected interest. Each test makes its own user with AccountScreens.newUser and a top-up, then
 * compares the screens with the balance AppServer keeps. amount must come before pay: pay taps
 * confirm, fills the password dialog and waits for the outcome toast, which the tests then read.
 */
package com.rd.sushidai.module.product;

import com.rd.sushidai.module.account.activity.AccountScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.rd.sushidai.module.product.activity.ChoiceCouponAct;
import com.rd.sushidai.module.product.activity.ChoiceExpAct;
import com.rd.sushidai.module.product.activity.ChoiceUpAct;
import com.rd.sushidai.module.product.activity.InvestmentAct;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** 投资, 红包, 加息券, 体验金 */
@RunWith(RobolectricTestRunner.class)
public class InvestmentTest {

    /** 详情页"立即投资" → 投资页 */
    private static Activity openInvestment(Activity detail) {
        AppRunner.tap(detail, "立即投资");
        AppRunner.run(500);
        Activity investment = AppRunner.next(detail);
        AppRunner.run(500);
        return investment;
    }

    private static void amount(Activity investment, String money) {
        AppRunner.type(investment.getWindow().getDecorView(), "请输入投资金额", money);
    }

    /** "确认投资", 在支付密码框输入密码并确定 */
    private static void pay(Activity investment, String password) {
        AppRunner.tap(investment, "确认投资");
        Dialog dialog = AppRunner.payDialog();
        ((EditText) dialog.findViewById(R.id.ed_paypwd)).setText(password);
        dialog.findViewById(R.id.pwd_btn_sure).performClick();
        // Waits for the outcome toast: null means no toast yet, and the loading toast is skipped.
        AppRunner.until(() -> !"正在加载…".equals(AppRunner.toast()) && AppRunner.toast() != null);
        AppRunner.run(300);
    }

    private static String mask(String phone) {
        // Keeps the first 3 and last 4 digits of an 11-digit number, e.g. 13800000003 becomes
        // 138****0003.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Test
    public void investChecksTheAmountPaysAndShowsTheTender() {
        String phone = AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("100000");
        Activity detail = FinancingDetailTest.openDetail(AppRunner.startMain());
        double remain = FinancingDetailTest.money(Screens.after(detail, "剩余可投"));
        Activity investment = openInvestment(detail);
        assertEquals(InvestmentAct.class, investment.getClass());

        amount(investment, "250");
        AppRunner.tap(investment, "确认投资");
        assertEquals("投资金额超出可投范围", AppRunner.toast());

        amount(investment, "1000");
        pay(investment, AccountScreens.PAY_PASSWORD);
        assertEquals("投资成功", AppRunner.toast());
        // The full 1000 is charged at once, with no gateway step: 100000 − 1000 = 99000.
        assertEquals(99000, AppRunner.server().balance(phone), 0.001);

        // 回到详情下拉刷新: 剩余可投少了 1000, 投资记录的第一条是这笔
        AppRunner.first(detail, PtrFrameLayout.class).autoRefresh();
        AppRunner.run(1000);
        assertEquals(remain - 1000, FinancingDetailTest.money(Screens.after(detail, "剩余可投")), 0.001);
        AppRunner.tap(detail, "投资记录");
        Activity records = AppRunner.next(detail);
        Screens.list(records, 0, 1);
        // Texts 2 and 3 on the records screen are the newest record's masked phone and amount.
        assertEquals(mask(phone), AppRunner.texts(records).get(2));
        assertEquals("1000.00", AppRunner.texts(records).get(3));
    }

    @Test
    public void lowBalanceOffersRechargeAndAWrongPayPasswordChangesNothing() {
        String phone = AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("500");
        Activity investment = openInvestment(FinancingDetailTest.openDetail(AppRunner.startMain()));
        amount(investment, "1000");
        AppRunner.tap(investment, "确认投资");
        // 1000 against a 500 balance prompts for a recharge before any password dialog appears.
        assertEquals("可用余额不足，是否去充值？", AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertEquals(RechargeAct.class, AppRunner.next(investment).getClass());

        // 300 fits within the 500 balance, so the wrong password is the only failure, and the
        // balance stays at 500.
        amount(investment, "300");
        pay(investment, "wrong1234");
        assertEquals("交易密码错误", AppRunner.toast());
        assertEquals(500, AppRunner.server().balance(phone), 0.001);
    }

    @Test
    public void withoutRealNameTheInvestButtonLeadsToOpeningAnAccount() {
        AppRunner.newUser();
        Activity detail = FinancingDetailTest.openDetail(AppRunner.startMain());
        AppRunner.tap(detail, "立即投资");
        AppRunner.run(500);
        assertEquals("您还没有开通托管账户，是否去开通？", AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        assertEquals(PaymentAccountAct.class, AppRunner.next(detail).getClass());
    }

    @Test
    public void redEnvelopesAreCappedAndLowerWhatIsPaid() {
        String phone = AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("10000");
        Activity investment = openInvestment(FinancingDetailTest.openDetail(AppRunner.startMain()));
        amount(investment, "2000");
        AppRunner.tap(investment, "红包");
        Activity coupons = AppRunner.next(investment);
        assertEquals(ChoiceCouponAct.class, coupons.getClass());
        assertTrue(AppRunner.texts(coupons).contains("可用红包70.0元"));
        AppRunner.click(Screens.row(Screens.list(coupons, 0, 2), "20"));
        AppRunner.click(Screens.row(Screens.list(coupons, 0, 2), "50"));
        // 红包不超过投资额的 1%: 2000 元最多 20 元
        assertEquals("可使用红包额度为20.0", AppRunner.toast());
        // After the 50 is refused, only the 20 envelope stays selected.
        assertTrue(AppRunner.texts(coupons).contains("已选红包20.0元"));
        AppRunner.tap(coupons, "确定");
        AppRunner.returnTo(coupons, investment);

        // What is paid is the amount minus the envelopes, 2000 − 20 = 1980, and the balance falls
        // by exactly that.
        assertTrue(AppRunner.texts(investment).contains("还需支付：1980元"));
        pay(investment, AccountScreens.PAY_PASSWORD);
        assertEquals("投资成功", AppRunner.toast());
        assertEquals(10000 - 1980, AppRunner.server().balance(phone), 0.001);
    }

    @Test
    public void anUpRateCouponRaisesTheInterest() {
        AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("10000");
        Activity investment = openInvestment(FinancingDetailTest.openDetail(AppRunner.startMain()));
        amount(investment, "2000");
        // One fifth of the calculator's 142.00 on 10000 gives 28.40 for 2000, shown as 28.4
        // without the trailing zero.
        assertEquals("28.4元", Screens.after(investment, "预计收益"));
        AppRunner.tap(investment, "加息券");
        Activity upRates = AppRunner.next(investment);
        assertEquals(ChoiceUpAct.class, upRates.getClass());
        AppRunner.click(Screens.row(Screens.list(upRates, 0, 1), "1.00%"));
        AppRunner.tap(upRates, "确定");
        AppRunner.returnTo(upRates, investment);
        // 8.5% + 1% 的 3 个月等额本息
        assertEquals("31.75元", Screens.after(investment, "预计收益"));
        // The coupon row then shows the chosen rate as 1%.
        assertEquals("1%", Screens.after(investment, "加息券"));
    }

    @Test
    public void experienceMoneyIsAddedToTheInterestBase() {
        AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("10000");
        Activity investment = openInvestment(FinancingDetailTest.openDetail(AppRunner.startMain()));
        amount(investment, "2000");
        AppRunner.tap(investment, "体验金");
        Activity experiences = AppRunner.next(investment);
        assertEquals(ChoiceExpAct.class, experiences.getClass());
        assertTrue(AppRunner.texts(experiences).contains("可用体验金1000元"));
        AppRunner.click(Screens.row(Screens.list(experiences, 0, 1), "1000"));
        assertTrue(AppRunner.texts(experiences).contains("已选体验金1000.0元"));
        AppRunner.tap(experiences, "确定");
        AppRunner.returnTo(experiences, investment);
        // 3000 元(2000 现金 + 1000 体验金)的收益
        assertEquals("42.6元", Screens.after(investment, "预计收益"));
        // The experience row shows the chosen amount without decimals.
        assertEquals("1000", Screens.after(investment, "体验金"));
    }
}
