/*
 * Drives the transfer screens as one seller account against the test server, mixing UI steps with
 * direct API calls. publish lists part of the first saleable holding through the same request the
 * form sends. selling finds an on-sale transfer by name on page 1 of the selling list, and recall
 * stops it. Each test publishes under a name with a numeric suffix and recalls it in finally, so
 * the bond market returns to its seeded state even when an assertion fails.
 */
package com.rd.sushidai.module.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.DoAddBondMo;
import com.rd.sushidai.module.account.model.TransferMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.api.ProductService;

import unnamed.AccountDoTransferActBinding;
import unnamed.ApiClient;

/**
 * The three transfer tabs, publishing a transfer, recalling it and the transfer detail, as
 * 13800000003, who holds b0004 and sells part of it. Transfers a test publishes are recalled again, so the bond
 * market stays as seeded.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditorListActTest {
    private static final String SELLER = "13800000003";

    @Test
    public void listsTransferableSellingAndSold() throws IOException {
        AppRunner.login(SELLER, "abc12345");
        // The suffix is System.nanoTime() modulo 100000, at most five digits, which makes it
        // unlikely that a transfer left by another run has the same name; this matters because
        // selling matches by name.
        String name = "在售" + System.nanoTime() % 100000;
        // Published through the API before the screen opens, so the 转让中 tab already holds it when
        // it loads.
        TransferingMo selling = publish(name);
        try {
            Activity screen = AccountScreens.open(SELLER, R.string.account_to_transfer);
            assertEquals(CreditorListAct.class, screen.getClass());
            AppRunner.expect(screen, "年年盈12个月");

            AppRunner.tap(screen, "转让中");
            AppRunner.expect(screen, name);
            AppRunner.tap(screen, "已转让");
            // The sold tab is only checked to finish loading: the test waits until the loading
            // text is gone, not for any particular row.
            assertTrue(AppRunner.until(() -> AppRunner.find(screen, screen.getString(R.string.page_loading)) == null));
        } finally {
            // Runs even when an assertion fails; recall ignores null, so a publish that found
            // nothing needs no cleanup.
            recall(selling);
        }
    }

    @Test
    public void publishesATransferOfAHolding() throws IOException {
        Activity screen = AccountScreens.open(SELLER, R.string.account_to_transfer);
        AppRunner.tap(screen, "年年盈12个月");
        Activity form = AppRunner.next(screen);
        assertEquals(DoTransferAct.class, form.getClass());
        AccountDoTransferActBinding binding = AccountScreens.binding(form);
        // Waits for the form's data to load, which the prefilled name field shows.
        AppRunner.until(() -> binding.nameInput.length() > 0);

        String name = "转让" + System.nanoTime() % 100000;
        try {
            binding.nameInput.setText(name);
            binding.moneyInput.setText("1000");
            // Two clicks take the price from 95.00 to 95.20, so each click adds 0.1.
            View increase = increaseButton(form);
            increase.performClick();
            increase.performClick();
            // 转让价格按本金的百分比, 从 95% 起; 折让金额为 1000 × (1 − 95.2%)
            assertEquals("95.20", binding.discountApr.getText().toString());
            // Lets queued work run so the discount amount reflects the new rate before it is read.
            AppRunner.run(200);
            List<String> texts = AppRunner.texts(form);
            // The value is the text right after its label in AppRunner.texts, so this relies on
            // the label and its value being adjacent in that order.
            assertEquals("48.00", texts.get(texts.indexOf("折让金额") + 1));
            AppRunner.tap(form, form.getString(R.string.transfer_confirm));
            assertEquals(form.getString(R.string.transfer_sumit), AccountScreens.dialogMessage());
            AccountScreens.confirmDialog();

            // 发布后转让页以 6 关闭; 新的转让出现在"转让中"
            assertTrue(AppRunner.until(form::isFinishing));
            assertEquals(6, shadowOf(form).getResultCode());
            AppRunner.tap(screen, "转让中");
            AppRunner.expect(screen, name);
            // The published apr of 4.8 is 100 minus the chosen price of 95.20.
            TransferingMo published = selling(name);
            assertEquals("1000.00", published.getAmount());
            assertEquals("4.8", published.getApr());
        } finally {
            // Looked up again by name because the form made this transfer; if publishing failed
            // the lookup gives null, which recall skips.
            recall(selling(name));
        }
    }

    @Test
    public void recallsATransfer() throws IOException {
        AppRunner.login(SELLER, "abc12345");
        String name = "撤回" + System.nanoTime() % 100000;
        // The returned transfer is not kept: cleanup looks it up by name, which finds nothing once
        // the screen has recalled it.
        publish(name);
        try {
            Activity screen = AccountScreens.open(SELLER, R.string.account_to_transfer);
            AppRunner.tap(screen, "转让中");
            AppRunner.expect(screen, name);
            View row = AppRunner.find(screen, name);
            // Climbs from the view showing the name through its parents to the first ancestor that
            // holds a cancel button, which is this transfer's row, so the click cannot hit another
            // row's cancel.
            while (AppRunner.find(row, screen.getString(R.string.transfer_item_cancel)) == null) {
                row = (View) row.getParent();
            }
            AppRunner.find(row, screen.getString(R.string.transfer_item_cancel)).performClick();
            // Gives the confirmation dialog time to show before its message is read.
            AppRunner.run(100);
            assertEquals(screen.getString(R.string.transfer_recall_dialog), AccountScreens.dialogMessage());
            AccountScreens.confirmDialog();

            assertTrue(AppRunner.until(() -> AppRunner.find(screen, name) == null));
            // Checked on the server too: the transfer is no longer in the selling list.
            assertNull(selling(name));
        } finally {
            recall(selling(name));
        }
    }

    @Test
    public void showsATransfersDetail() throws IOException {
        AppRunner.login(SELLER, "abc12345");
        String name = "详情" + System.nanoTime() % 100000;
        TransferingMo selling = publish(name);
        try {
            Activity screen = AccountScreens.open(SELLER, R.string.account_to_transfer);
            AppRunner.tap(screen, "转让中");
            AppRunner.tap(screen, name);
            Activity detail = AppRunner.next(screen);
            assertEquals(TransferDetailAct.class, detail.getClass());
            AppRunner.expect(detail, name);
            // 500.00 is the amount publish lists; the detail shows it as the transferable amount.
            AppRunner.expect(detail, "500.00");
            AppRunner.expect(detail, detail.getString(R.string.transfer_stop));
            List<String> texts = AppRunner.texts(detail);
            assertEquals("500.00", texts.get(texts.indexOf("可转让金额") + 1));
        } finally {
            recall(selling);
        }
    }

    /** 折让率一行最后的"加"按钮 */
    static View increaseButton(Activity form) {
        // Relies on the layout: the button is the last child of the row that holds the discount
        // rate view.
        ViewGroup row = (ViewGroup) form.findViewById(R.id.discount_apr).getParent();
        return row.getChildAt(row.getChildCount() - 1);
    }

    /** 当前登录用户转让中的、名为 name 的一笔, 没有时为 null */
    private static TransferingMo selling(String name) throws IOException {
        // Reads page 1 only, so a transfer beyond the first page is reported as null.
        for (TransferingMo mo : ApiClient.create(LogService.class).sellingBondList(1).execute().body().getList()) {
            if (name.equals(mo.getName())) {
                return mo;
            }
        }
        return null;
    }

    /** 像转让页那样挂出 b0004 的 500 元 */
    private static TransferingMo publish(String name) throws IOException {
        // Takes the first holding on page 1 of the saleable list and copies its ids into the
        // request, as the form does.
        TransferMo holding = ApiClient.create(LogService.class).saleableBondList(1).execute().body().getList().get(0);
        DoAddBondMo request = new DoAddBondMo();
        request.setKfid(holding.getKfid());
        request.setBorrow_tender_id(holding.getBorrowTenderId());
        request.setBorrow_id(holding.getBorrowId());
        request.setType(holding.getType());
        request.setBond_money("500");
        request.setBond_name(name);
        request.setBond_apr("100");
        // A null body fails the test here, before the lookup.
        assertNotNull(ApiClient.create(ProductService.class).doAddBond(request).execute().body());
        // Null if the new transfer is not on page 1 of the selling list.
        return selling(name);
    }

    /** 撤回这笔转让(还在转让中时) */
    private static void recall(TransferingMo mo) throws IOException {
        // Null means there is nothing to recall: the transfer was never found or is already gone.
        if (mo == null) {
            return;
        }
        // The response is not checked, so cleanup asserts nothing about the outcome.
        ApiClient.create(ProductService.class).stopBond(mo.getId()).execute();
    }
}
