package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;

/**
 * The card list shows the bound cards (loadCards) and, with fewer than two, an "add" button that
 * opens the bind screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardListActTest {

    @Test
    public void listShowsCardsAndAdd() {
        AppRunner.login("13800000001", "abc12345");
        Activity list = AppRunner.launch(BankCardListAct.class, new Intent());
        // Empties the started-intent queue first, so awaitStarted below returns the intent from
        // the add tap.
        AccountScreens.drainStarted();

        // On failure, the message lists every text on screen.
        assertTrue(AppRunner.texts(list).toString(), AppRunner.shows(list, "中国工商银行"));
        // The add button only appears while this user holds fewer than two cards.
        assertTrue(AppRunner.texts(list).contains(list.getString(R.string.bc_add)));
        AppRunner.tap(list, list.getString(R.string.bc_add));
        assertEquals(BankCardBindAct.class.getName(), AccountScreens.awaitStarted().getComponent().getClassName());
    }
}
