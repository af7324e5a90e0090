/*
 * Checks the amount rules on the investment screen for "季季盈6个月", and the caps in the red envelope
 * and experience money pickers. The first test walks from main to the detail and then to the
 * investment screen. It tries amounts that must be rejected, then clears the amount and pays with
 * experience money alone. The second test launches ChoiceCouponAct and ChoiceExpAct directly with
 * hand-built intents; list parses JSON strings into the model objects those intents carry.
 */
package com.rd.sushidai.module.product;

import com.rd.sushidai.module.account.activity.AccountScreens;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.module.product.activity.ChoiceCouponAct;
import com.rd.sushidai.module.product.activity.ChoiceExpAct;

import unnamed.GsonHelper;

/** 投资金额的核对(起投、上限、起投的整数倍、只用体验金)与红包、体验金的上限 */
@RunWith(RobolectricTestRunner.class)
public class InvestRulesTest {

    @Test
    public void amountMustBeAMultipleOfTheMinimumWithinTheLimits() {
        AccountScreens.newUser(true, true, false, true);
        AccountScreens.topUp("1000");
        Activity main = AppRunner.startMain();
        Screens.openProductTab(main);
        AppRunner.click(Screens.row(Screens.list(main, 0, 4), "季季盈6个月"));
        Activity detail = AppRunner.next(main);
        AppRunner.run(1000);
        AppRunner.tap(detail, "立即投资");
        AppRunner.run(500);
        Activity investment = AppRunner.next(detail);
        AppRunner.run(500);

        // Each pair is an amount and the toast it must raise: 1500 gets the range toast, and
        // 101000 is over the 100000.00 cap.
        String[][] cases = {
                {"1500", "投资金额超出可投范围"},
                {"101000", "投资金额不能超过100000.00元"},
        };
        for (String[] c : cases) {
            AppRunner.type(investment.getWindow().getDecorView(), "请输入投资金额", c[0]);
            AppRunner.tap(investment, "确认投资");
            // The amount is the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1], AppRunner.toast());
        }

        // 清空金额后只用体验金(不少于起投金额)也可投资, 不看余额
        AppRunner.type(investment.getWindow().getDecorView(), "请输入投资金额", "");
        AppRunner.tap(investment, "体验金");
        Activity experiences = AppRunner.next(investment);
        // Picks the 1000 experience entry; with the amount field empty, this alone becomes what is
        // invested.
        AppRunner.click(Screens.row(Screens.list(experiences, 0, 1), "1000"));
        AppRunner.tap(experiences, "确定");
        AppRunner.returnTo(experiences, investment);
        AppRunner.tap(investment, "确认投资");
        // Reaching the pay dialog with 1000.00元 shown proves that the experience-only amount
        // passed every check.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1000.00元"));
    }

    /**
     * Builds an ArrayList of model objects for an Intent extra from JSON strings such as the
     * single-quoted ones below.
     */
    private static <T> ArrayList<T> list(Class<T> type, String... json) {
        ArrayList<T> list = new ArrayList<>();
        for (String item : json) {
            list.add(new GsonHelper().fromJson(item, type));
        }
        return list;
    }

    @Test
    public void redEnvelopesAndExperienceAreCapped() {
        // Called for its effect alone; the returned server is not used.
        AppRunner.server();
        // redstring "2" preselects the 10 envelope with id 2, which is why 10.0 shows as chosen;
        // rate 0.01 on 2999 sets the cap to 29.
        Intent intent = new Intent()
                .putExtra("couponList", list(CouponMo.class, "{id:'1',name:'a',amount:'20'}", "{id:'2',name:'b',amount:'10'}"))
                .putExtra("tenderRedEnvelopeRate", 0.01)
                .putExtra("tenderMoney", "2999")
                .putExtra("redstring", "2");
        Activity coupons = AppRunner.launch(ChoiceCouponAct.class, intent);
        assertTrue(AppRunner.texts(coupons).contains("已选红包10.0元"));
        // 2999 元最多用 29 元红包
        AppRunner.click(Screens.row(Screens.list(coupons, 0, 2), "20"));
        assertEquals("可使用红包额度为29.0", AppRunner.toast());
        // Unselecting 10 and then selecting 20 leaves only id 1, so the result carries redstring
        // "1" and an amount of 20.
        AppRunner.click(Screens.row(Screens.list(coupons, 0, 2), "10"));
        AppRunner.click(Screens.row(Screens.list(coupons, 0, 2), "20"));
        AppRunner.tap(coupons, "确定");
        assertEquals("1", shadowOf(coupons).getResultIntent().getStringExtra("redstring"));
        assertEquals(20, shadowOf(coupons).getResultIntent().getDoubleExtra("redSelectamount", 0), 0.001);

        intent = new Intent()
                .putExtra("expList", list(ExperienceMo.class, "{id:'7',name:'c',amount:'300'}", "{id:'8',name:'d',amount:'400'}"))
                .putExtra("maxExp", 500.0)
                .putExtra("expString", "");
        // maxExp 500 allows 300 or 400 but not both, so the second click is refused and only id 7
        // stays selected.
        Activity experiences = AppRunner.launch(ChoiceExpAct.class, intent);
        AppRunner.click(Screens.row(Screens.list(experiences, 0, 2), "300"));
        AppRunner.click(Screens.row(Screens.list(experiences, 0, 2), "400"));
        assertEquals("可使用体验金额度为500", AppRunner.toast());
        AppRunner.tap(experiences, "确定");
        assertEquals("7", shadowOf(experiences).getResultIntent().getStringExtra("expString"));
        assertEquals("300", shadowOf(experiences).getResultIntent().getStringExtra("expAmpunt"));
    }
}
