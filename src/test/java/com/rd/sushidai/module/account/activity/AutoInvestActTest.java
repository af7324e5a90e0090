/*
 * Drives the auto-invest screens as USER, with each rule saved straight through AccountService
 * before a screen opens. Screens are reached through the account grid, and their state is read
 * from the data binding's view model by polling, since loads are asynchronous. Results are then
 * checked against the server with rule(). The @After method switches auto-invest off after every
 * test, and two tests also call it mid-test to set a known starting state.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.network.api.AccountService;

import unnamed.AccountAutoInvestActBinding;
import unnamed.AccountAutoSetupActBinder;
import unnamed.ApiClient;

/**
 * Turn auto-invest on or off, set the rule, view it and the auto-invest log, as
 * 13800000001. Each test leaves auto-invest off, so products other tests publish get no auto tenders.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoInvestActTest {
    private static final String USER = "13800000001";

    /**
     * Logs in first so that autoStatus(false) is sent as USER, whatever session the test left.
     */
    @After
    public void turnOff() throws IOException {
        AppRunner.login(USER, "abc12345");
        ApiClient.create(AccountService.class).autoStatus(false).execute();
    }

    @Test
    public void turnsAutoInvestOff() throws IOException {
        AppRunner.login(USER, "abc12345");
        // Saving an enabled rule first makes the screen open with the switch on.
        saveRule(2, "100");
        Activity screen = AccountScreens.open(USER, R.string.account_to_auto);
        assertEquals(AutoInvestAct.class, screen.getClass());
        AccountAutoInvestActBinding binding = AccountScreens.binding(screen);
        assertTrue(AppRunner.until(() -> binding.getViewModel().enabled.get()));

        // With auto-invest on, one tap turns it off. The test checks both the view model and the
        // rule stored on the server.
        binding.switchIcon.performClick();
        assertTrue(AppRunner.until(() -> !binding.getViewModel().enabled.get()));
        assertFalse(rule().isEnable());
    }

    @Test
    public void setsUpTheRuleWhenTurnedOn() throws IOException {
        AppRunner.login(USER, "abc12345");
        // Starting from off makes the switch tap below open the setup screen instead of toggling
        // straight away.
        turnOff();
        Activity screen = AccountScreens.open(USER, R.string.account_to_auto);
        AccountAutoInvestActBinding binding = AccountScreens.binding(screen);
        // This waits until the screen's data has loaded before the switch is tapped.
        AppRunner.until(() -> binding.getViewModel().useMoney.get() != null);
        binding.switchIcon.performClick();
        Activity setup = AppRunner.nextScreen(screen);
        assertEquals(AutoSetupAct.class, setup.getClass());
        AccountAutoSetupActBinder form = AccountScreens.binding(setup);

        assertTrue(AppRunner.until(() -> form.getViewModel().detail.get() != null));
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_style_fixed));
        form.moneyInput.setText("500");
        // The tag toggles on each tap, so it is tapped only when style 1 is not already chosen.
        // Either way it ends up selected, which the style "1" assertion below relies on.
        if (!form.getViewModel().detail.get().isStyle(1)) {
            // 还款方式的标签点一下选上、再点取消; 之前的测试可能已留下选了等额本息的规则
            AppRunner.tap(setup, "等额本息");
        }
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_save));
        // Saving asks for the pay password in a dialog, and the rule is only stored after it is
        // confirmed.
        Dialog dialog = AppRunner.payDialog();
        ((EditText) dialog.findViewById(R.id.ed_paypwd)).setText("pay12345");
        dialog.findViewById(R.id.pwd_btn_sure).performClick();

        // The setup screen finishing signals a successful save. Tender style 2 is the fixed-amount
        // choice tapped above, and style "1" is 等额本息.
        assertTrue(AppRunner.until(setup::isFinishing));
        AutoTenderDetailMo rule = rule();
        assertTrue(rule.isEnable());
        assertEquals(2, rule.getTenderStyle());
        assertEquals("500", rule.getMoney());
        assertEquals("1", rule.getStyle());
    }

    @Test
    public void showsTheRuleAndOpensItForChange() throws IOException {
        AppRunner.login(USER, "abc12345");
        // A 300 rule with style 1 is what the detail screen must render as "定额投资 300元" and "等额本息".
        saveRule(2, "300");
        Activity screen = AccountScreens.open(USER, R.string.account_to_auto);
        AppRunner.tap(screen, "自动投标设置");
        Activity detail = AppRunner.nextScreen(screen);
        assertEquals(AutoDetaiAct.class, detail.getClass());
        AppRunner.expect(detail, "定额投资 300元");
        AppRunner.expect(detail, "等额本息");

        AppRunner.tap(detail, detail.getString(R.string.auto_detail_modify));
        Activity setup = AppRunner.nextScreen(detail);
        assertEquals(AutoSetupAct.class, setup.getClass());
        AccountAutoSetupActBinder form = AccountScreens.binding(setup);
        // The modify screen fills its input from the saved rule after loading, so the test polls
        // for "300" to appear.
        assertTrue(AppRunner.until(() -> "300".equals(form.moneyInput.getText().toString())));
    }

    @Test
    public void listsAutoTenders() throws IOException {
        AppRunner.login(USER, "abc12345");
        saveRule(2, "100");
        String product = "自动投标" + System.nanoTime() % 100000;
        // The product is published while the 100 rule is on, so it draws an auto tender.
        // Auto-invest is then turned off before the log is opened.
        AppRunner.server().publishProduct(product, 100000, 9, 3);
        turnOff();

        Activity screen = AccountScreens.open(USER, R.string.account_to_auto);
        AppRunner.tap(screen, "自动投标记录");
        Activity log = AppRunner.nextScreen(screen);
        assertEquals(AutoInvestLogAct.class, log.getClass());
        AppRunner.expect(log, product);
    }

    /** 像设置页那样保存并开启一条规则: 定额 money 元, 期限、利率不限, 等额本息 */
    private static void saveRule(int tenderStyle, String money) throws IOException {
        AutoTenderDetailMo rule = new AutoTenderDetailMo();
        rule.setTenderStyle(tenderStyle);
        rule.setMoney(money);
        rule.setAprDown("0");
        rule.addStyle("1");
        // A resCode of 1 is taken as success, and anything else fails the test before the screen
        // is opened.
        assertEquals(1, ApiClient.create(AccountService.class).autoTender(rule).execute().body().getResCode());
    }

    private static AutoTenderDetailMo rule() throws IOException {
        return ApiClient.create(AccountService.class).autoTenderDetail().execute().body();
    }
}
