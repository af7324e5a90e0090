/*
 * Fills the auto-invest setup form in steps, pressing save after each, and checks that each
 * incomplete rule is refused by its own toast with no pay-password dialog showing. A second test
 * tries the auto-invest switch for a new user. expectRefused and pick hold the shared steps. The
 * form keeps its entries between steps, so each refusal depends on what was entered before it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.module.account.activity.AutoInvestAct;
import com.rd.sushidai.module.account.activity.AutoSetupAct;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.UserService;
import com.rd.sushidai.utils.StringUtils;

/**
 * The auto-invest rule checks: the setup form refuses an incomplete rule with a toast before it asks for the pay
 * password; the switch opens setup only with a usable balance of at least 300.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoInvestFormTest {

    @Test
    public void submitRefusesAnIncompleteRule() {
        AppRunner.login("13800000001", "abc12345");
        Activity setup = AppRunner.launch(AutoSetupAct.class, new Intent());
        AccountAutoSetupActBinder form = AccountScreens.binding(setup);
        // Waits for the view model's detail, since later steps read it and tap rows on the form.
        AppRunner.until(() -> form.getViewModel().detail.get() != null);

        AppRunner.tap(setup, setup.getString(R.string.auto_setup_style_fixed));
        form.moneyInput.setText("");
        expectRefused(setup, R.string.auto_invest_toast1);
        form.moneyInput.setText("50");
        expectRefused(setup, R.string.auto_invest_toast2);

        AppRunner.tap(setup, setup.getString(R.string.auto_setup_style_range));
        form.minInput.setText("200");
        expectRefused(setup, R.string.auto_invest_toast5);
        form.maxInput.setText("100");
        // With min 200 already entered, a max of 100 below it draws toast3 instead of toast5.
        expectRefused(setup, R.string.auto_invest_toast3);

        // 余额全投, 期限 3 个月至 2 个月
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_style_all));
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_time_range));
        // Children 1 and 3 of the row are the two term labels pick opens. Picking index 3, then 1,
        // gives a range whose start is above its end, which the comment gives as 3 months to 2.
        ViewGroup termRow = (ViewGroup) AppRunner.find(setup, setup.getString(R.string.auto_setup_time_range)).getParent();
        pick(setup, termRow.getChildAt(1), 3);
        pick(setup, termRow.getChildAt(3), 1);
        expectRefused(setup, R.string.auto_invest_toast8);

        AppRunner.tap(setup, setup.getString(R.string.auto_setup_time_any));
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_apr_min));
        expectRefused(setup, R.string.auto_invest_toast9);

        form.aprInput.setText("8");
        // Styles 1 to 3 are checked against detail, and each selected one is tapped off, leaving
        // no repayment style for toast12 to report.
        for (int style = 1; style <= 3; style++) {
            if (form.getViewModel().detail.get().isStyle(style)) {
                // 取消已选的还款方式(标签文字为还款方式名称)
                AppRunner.tap(setup, StringUtils.getStyleText(style));
            }
        }
        expectRefused(setup, R.string.auto_invest_toast12);
    }

    @Test
    public void turningOnNeedsAUsableBalanceOf300() {
        AppRunner.newUser();
        Activity screen = AppRunner.launch(AutoInvestAct.class, new Intent());
        AccountAutoInvestActBinding binding = AccountScreens.binding(screen);
        AppRunner.until(() -> binding.getViewModel().useMoney.get() != null);

        binding.switchIcon.performClick();
        AppRunner.run(100);
        assertEquals(screen.getString(R.string.auto_invest_toast16), ShadowToast.getTextOfLatestToast());
        // No screen may open after the toast.
        assertNull(AppRunner.next(screen));
    }

    /** 提交: 应以这条提示拒绝, 不弹出交易密码框 */
    private static void expectRefused(Activity setup, int toast) {
        // Resetting first makes the assertion read only the toast raised by this save.
        ShadowToast.reset();
        AppRunner.tap(setup, setup.getString(R.string.auto_setup_save));
        assertEquals(setup.getString(toast), ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any dialog still showing must lack the pay-password field, so a refused rule stops
            // before that step.
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.ed_paypwd) != null);
        }
    }

    /** 点开期限选择框, 选第 index 项并确定 */
    private static void pick(Activity setup, android.view.View label, int index) {
        label.performClick();
        AppRunner.run(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = AppRunner.first(picker.getWindow().getDecorView(), NumberPicker.class);
        // setValue picks the entry and 确定 confirms it; the run calls around it let the dialog open
        // and close before the next step.
        wheel.setValue(index);
        AppRunner.find(picker.getWindow().getDecorView(), "确定").performClick();
        AppRunner.run(100);
    }
}
