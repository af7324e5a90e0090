/*
 * Checks paging on the transfers screen end to end. The test logs in as the seller, publishes
 * eleven transfers through the API with a per-run name prefix, then opens the screen and its
 * second tab. It reads which rows are shown and the PtrFrameLayout mode after each drag. The
 * helpers climb from a row to its frame, scroll the RecyclerView to one end, and send a synthetic
 * drag. The finally block recalls every transfer that was published, whether or not an assertion
 * fails.
 */
package com.rd.sushidai.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.module.account.model.DoAddBondMo;
import com.rd.sushidai.module.account.model.TransferMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.network.api.LogService;
import com.rd.sushidai.network.api.ProductService;

import in.srain.cube.views.ptr.PtrFrameLayout;
import unnamed.ApiClient;

/**
 * The paged lists (PullListViewModel and its loaders): ten rows a page, pulling up at the end loads the next page
 * until the last, pulling down starts over at page 1; a list with no rows shows its prompt. Shown on the
 * transfers screen of 13800000003, who gets eleven more transfers on sale for the test (recalled after).
 */
@RunWith(RobolectricTestRunner.class)
public class PullListViewModelTest {
    private static final String SELLER = "13800000003";

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownStartsOver() throws IOException {
        AppRunner.login(SELLER, "abc12345");
        // nanoTime modulo 100000 gives each run its own prefix, for example "分页4821-". Rows left
        // over from earlier runs can then never match the names this run looks for.
        String prefix = "分页" + System.nanoTime() % 100000 + "-";
        List<String> ids = new ArrayList<>();
        // Ids are collected as each publish succeeds, so the finally block only recalls transfers
        // that were really put on sale.
        try {
            for (int i = 1; i <= 11; i++) {
                ids.add(publish(prefix + i));
            }
            Activity screen = AccountScreens.open(SELLER, R.string.account_to_transfer);
            // Index 1 of creditorListTitles is the tab this test reads the published transfers
            // from.
            AppRunner.tap(screen, screen.getResources().getStringArray(R.array.creditorListTitles)[1]);
            AppRunner.expect(screen, prefix + 11);
            AppRunner.expect(screen, prefix + 2);
            // Eleven transfers and ten rows a page put rows 11 down to 2 on page 1, so row 1 must
            // still be missing.
            assertNull(AppRunner.find(screen, prefix + 1));
            // The frame is reached from a shown row, so it is the PtrFrameLayout that wraps this
            // list and not some other one on the screen.
            PtrFrameLayout frame = frameOf(AppRunner.find(screen, prefix + 11));

            pullUp(frame);
            AppRunner.expect(screen, prefix + 1);
            // Once page 2, the last page, is loaded, the mode drops to REFRESH and pull-up loading
            // stops.
            assertEquals(PtrFrameLayout.Mode.REFRESH, frame.getMode());

            pullDown(frame);
            // Polling is needed because the reload is asynchronous. Row 1 disappearing shows that
            // page 1 replaced the list instead of being appended to it.
            assertTrue(AppRunner.until(() -> AppRunner.find(screen, prefix + 1) == null));
            AppRunner.expect(screen, prefix + 11);
            assertEquals(PtrFrameLayout.Mode.BOTH, frame.getMode());
        } finally {
            for (String id : ids) {
                ApiClient.create(ProductService.class).stopBond(id).execute();
            }
        }
    }

    @Test
    public void anEmptyListShowsItsPrompt() {
        Activity screen = AccountScreens.open("13800000002", R.string.account_to_transfer);
        AppRunner.expect(screen, screen.getString(R.string.empty_record));
    }

    private static PtrFrameLayout frameOf(View view) {
        // Walks up through the parents until it reaches the nearest PtrFrameLayout, which may be
        // the view itself.
        while (!(view instanceof PtrFrameLayout)) {
            view = (View) view.getParent();
        }
        return (PtrFrameLayout) view;
    }

    /** 滑到列表底部再向上拖 */
    private static void pullUp(PtrFrameLayout frame) {
        RecyclerView list = AppRunner.first(frame, RecyclerView.class);
        // The list must rest at its bottom before the drag, or an upward drag would only scroll
        // the rows.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRunner.run(100);
        drag(frame, -600);
    }

    /** 列表在顶部时向下拖 */
    private static void pullDown(PtrFrameLayout frame) {
        AppRunner.first(frame, RecyclerView.class).scrollToPosition(0);
        AppRunner.run(100);
        drag(frame, 600);
    }

    /**
     * For dy -600 the finger goes down at the centre, moves -60 every 10 ms over ten steps, and
     * lifts at 120 ms. The final run(200) lets the frame settle and the load answer.
     */
    private static void drag(View view, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        AppRunner.run(200);
    }

    /** 像转让页那样挂出 b0004 的 100 元, 返回转让编号 */
    private static String publish(String name) throws IOException {
        // Every call sells the first entry on page 1 of the saleable list.
        TransferMo holding = ApiClient.create(LogService.class).saleableBondList(1).execute().body().getList().get(0);
        DoAddBondMo request = new DoAddBondMo();
        request.setBorrow_tender_id(holding.getBorrowTenderId());
        request.setBorrow_id(holding.getBorrowId());
        request.setType(holding.getType());
        request.setBond_money("100");
        request.setBond_name(name);
        request.setBond_apr("100");
        ApiClient.create(ProductService.class).doAddBond(request).execute();
        // Only page 1 of the selling list is searched for the name. If the name is not found, the
        // AssertionError below ends the test.
        for (TransferingMo mo : ApiClient.create(LogService.class).sellingBondList(1).execute().body().getList()) {
            if (name.equals(mo.getName())) {
                return mo.getId();
            }
        }
        throw new AssertionError("not published: " + name);
    }
}
