/*
 * Drives the product screens through AppRunner with no user logged in. The first test checks that
 * pull-to-refresh keeps the row count and which screen each product row opens. The second checks
 * that a bond row sends a guest to login and a logged-in user to the bond detail. Each test starts
 * from AppRunner.loggedOut(), so an earlier login cannot change which screen opens.
 */
package com.rd.sushidai.module.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.product.activity.BondDetailAct;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.module.user.activity.LoginAct;

import in.srain.cube.views.ptr.PtrFrameLayout;

/** 产品列表, 债权列表 */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    @Test
    public void productListRefreshesAndOpensDetailOrLogin() {
        AppRunner.loggedOut();
        Activity main = AppRunner.startMain();
        Screens.openProductTab(main);
        // Waits until the first visible list has at least four laid-out rows. getChildCount counts
        // row views, not adapter items.
        RecyclerView list = Screens.list(main, 0, 4);
        int rows = list.getChildCount();
        assertTrue(AppRunner.texts(main).contains("稳盈宝3个月"));

        // 下拉刷新: 第一页替换原来的, 不重复
        AppRunner.first(main, PtrFrameLayout.class).autoRefresh();
        // Gives the refresh 500 ms of looper time before the row count is compared with the one
        // taken earlier.
        AppRunner.run(500);
        assertEquals(rows, list.getChildCount());

        // 须登录的标: 未登录时去登录
        AppRunner.click(Screens.row(list, "季季盈6个月"));
        assertEquals(LoginAct.class, AppRunner.next(main).getClass());

        AppRunner.click(Screens.row(list, "稳盈宝3个月"));
        Activity detail = AppRunner.next(main);
        assertEquals(FinancingDetailAct.class, detail.getClass());
        assertEquals("b0002", detail.getIntent().getStringExtra("uuid"));
    }

    @Test
    public void bondTabListsBondsForLoggedInUsersOnly() {
        AppRunner.loggedOut();
        Activity main = AppRunner.startMain();
        Screens.openProductTab(main);
        assertTrue(AppRunner.texts(main).contains("债权转让"));
        // Index 1 is the second visible list, the bond list; one row is enough to go on.
        RecyclerView bonds = Screens.list(main, 1, 1);
        AppRunner.click(Screens.row(bonds, "年年盈12个月-转让"));
        assertEquals(LoginAct.class, AppRunner.next(main).getClass());

        AppRunner.login("13800000001", "abc12345");
        AppRunner.click(Screens.row(bonds, "年年盈12个月-转让"));
        assertEquals(BondDetailAct.class, AppRunner.next(main).getClass());
    }
}
