/*
 * Walks one user from the recharge button to the gateway and back. A user whose first newUser flag
 * alone is true gets the authorise message, and confirming it starts ControllerActivity with an
 * AuthData order. After AppRunner.paid, the same button opens RechargeAct.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.module.account.activity.RechargeAct;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.AuthData;

/**
 * A user with a payment account but no authorisation is asked to authorise (showAuthorizeDialog);
 * confirming sends the missing types to the gateway, and once paid the recharge opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHelperTest {

    @Test
    public void authoriseFromThePreCheckDialog() {
        String phone = AccountScreens.newUser(true, false, false, false);
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        AppRunner.run(500);
        AppRunner.tap(main, main.getString(R.string.account_recharge));
        assertEquals(main.getString(R.string.account_authorize_no), AccountScreens.dialogMessage());

        AccountScreens.confirmDialog();
        Intent gateway = AccountScreens.awaitStarted();
        assertEquals(ControllerActivity.class.getName(), gateway.getComponent().getClassName());
        AuthData order = (AuthData) gateway.getSerializableExtra("data");
        // The order's remark1 must equal the last order number the test server issued, which ties
        // the intent to that server order.
        assertEquals(AppRunner.server().lastOrderNo(), order.getRemark1());
        assertEquals("1,2,3", order.getOpentype());

        AppRunner.paid();
        // Switching tabs and pausing again comes before the second recharge tap, so the button
        // acts on the state after payment.
        AppRunner.tap(main, main.getString(R.string.tab_mine));
        AppRunner.run(500);
        AppRunner.tap(main, main.getString(R.string.account_recharge));
        Activity recharge = AppRunner.next(main);
        assertEquals(RechargeAct.class, recharge.getClass());
    }
}
