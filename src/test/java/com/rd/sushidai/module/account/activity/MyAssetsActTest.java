/*
 * Tops up a new user's balance and opens asset statistics from the account grid. It checks the
 * amount and labels shown, then that the recharge and withdraw buttons start the matching screens.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.R;

/**
 * The grid's asset statistics open MyAssetsAct with the amounts of account/basic.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAssetsActTest {

    @Test
    public void assetStatisticsShowAmounts() {
        String phone = AccountScreens.newUser(true, true, true, true);
        AccountScreens.topUp("1234.5");
        MainAct main = AccountScreens.accountTab(phone, "abc12345");
        AppRunner.tap(main, main.getString(R.string.account_asset_statistics));
        Activity assets = AppRunner.next(main);

        assertEquals(MyAssetsAct.class, assets.getClass());
        // The 1234.5 topped up shows as 1234.50; the screen's texts are put in the failure
        // message.
        assertTrue(AppRunner.texts(assets).toString(), AppRunner.shows(assets, "1234.50"));
        assertTrue(AppRunner.texts(assets).contains(assets.getString(R.string.assets_djje)));
        assertTrue(AppRunner.texts(assets).contains(assets.getString(R.string.assets_dsjr)));
        AppRunner.tap(assets, assets.getString(R.string.account_recharge));
        // awaitStarted yields the next started intent, so each tap is checked right after it is
        // made.
        assertEquals(RechargeAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
        AppRunner.tap(assets, assets.getString(R.string.account_withdraw));
        assertEquals(WithdrawAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }
}
