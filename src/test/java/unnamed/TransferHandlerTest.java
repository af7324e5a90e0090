/*
 * Drives the transfer flow on the emulated screens. It opens the transfer list for a test account,
 * taps one product to reach the form, and waits until the name field has text before checking the
 * limits. The rate's stepper buttons are found by position in the rate's parent row: the second
 * child decreases the rate and the last child increases it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AccountScreens;

/**
 * The transfer form's limits: the rate (the sale price as a percentage of the principal) steps by 0.1 between the
 * server's minimum (95%) and maximum (100%), the amount can't exceed what is left to transfer, and a transfer needs
 * a name.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferHandlerTest {

    @Test
    public void discountRateAndAmountStayWithinTheLimits() {
        Activity screen = AccountScreens.open("13800000003", R.string.account_to_transfer);
        AppRunner.tap(screen, "年年盈12个月");
        Activity form = AppRunner.nextScreen(screen);
        AccountDoTransferActBinding binding = AccountScreens.binding(form);
        AppRunner.until(() -> binding.nameInput.length() > 0);
        ViewGroup aprRow = (ViewGroup) binding.discountApr.getParent();
        View decrease = aprRow.getChildAt(1);
        View increase = aprRow.getChildAt(aprRow.getChildCount() - 1);

        assertEquals("95.00", binding.discountApr.getText().toString());
        // At the minimum of 95.00, a decrease leaves the value unchanged.
        decrease.performClick();
        assertEquals("95.00", binding.discountApr.getText().toString());
        // Sixty steps of 0.1 from 95 would reach 101, so the value must stop at the 100 maximum.
        for (int i = 0; i < 60; i++) {
            increase.performClick();
        }
        assertEquals("100.00", binding.discountApr.getText().toString());
        decrease.performClick();
        assertEquals("99.90", binding.discountApr.getText().toString());

        // 可转让金额一行的值
        ViewGroup remainRow = (ViewGroup) AppRunner.find(form, form.getString(R.string.transfer_user)).getParent();
        String remain = ((TextView) remainRow.getChildAt(1)).getText().toString();
        // An amount far above what is left must be replaced by the remaining amount shown in the
        // second child of that row.
        binding.moneyInput.setText("99999999");
        assertEquals(remain, binding.moneyInput.getText().toString());

        // With the name cleared, confirming must show the name hint as a toast and must not open
        // the confirmation dialog.
        binding.nameInput.setText("");
        AppRunner.tap(form, form.getString(R.string.transfer_confirm));
        assertEquals(form.getString(R.string.transfer_name_hint), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The check passes when no dialog was shown at all, or when the latest dialog carries some
        // other message.
        assertTrue(dialog == null || !form.getString(R.string.transfer_sumit).equals(String.valueOf(shadowOf(dialog).getMessage())));
    }
}
