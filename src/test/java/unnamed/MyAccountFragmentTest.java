/*
 * Opens the account tab for a test phone number and checks that the screen shows four things: the
 * balance the test server reports for that number, formatted by StringUtils.formatMoney; the
 * number with its middle four digits masked; and two menu entries taken from string resources.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.utils.StringUtils;

/**
 * The account tab shows the user's figures from account/basic and the menu grid.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAccountFragmentTest {

    @Test
    public void accountTabShowsBalanceAndMenu() {
        MainAct main = AccountScreens.accountTab("13800000001", "abc12345");
        String balance = StringUtils.formatMoney(AppRunner.server().balance("13800000001"));

        // The first argument is the failure message, so a failed check prints every text found on
        // the screen.
        assertTrue(AppRunner.texts(main).toString(), AppRunner.shows(main, balance));
        assertTrue(AppRunner.texts(main).contains("138****0001"));
        assertTrue(AppRunner.texts(main).contains(main.getString(com.rd.sushidai.R.string.account_asset_statistics)));
        assertTrue(AppRunner.texts(main).contains(main.getString(com.rd.sushidai.R.string.account_to_auto)));
    }
}
