/*
 * Checks the ordinary product "稳盈宝3个月": its detail figures and progress ring, the interest
 * calculator dialog, the two H5 borrower pages and the invest records. openDetail and money are
 * package-level helpers that BondTest and InvestmentTest also use. openDetail walks from the main
 * activity to the detail and waits for it to load; money turns a displayed amount into a double.
 */
package com.rd.sushidai.module.product;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.R;
import com.rd.sushidai.module.product.activity.InvestListAct;
import com.rd.sushidai.module.product.activity.ProductInfoAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.view.CountProgress;

import unnamed.ObjectCache;

/** 标的详情, 收益计算器, 借款信息(H5), 投资记录 */
@RunWith(RobolectricTestRunner.class)
public class FinancingDetailTest {

    /** 列表 → 稳盈宝3个月的详情 */
    static Activity openDetail(Activity main) {
        Screens.openProductTab(main);
        // Screens.list(main, 0, 4) selects the product list on the tab, and the row is matched by
        // the product title.
        AppRunner.click(Screens.row(Screens.list(main, 0, 4), "稳盈宝3个月"));
        Activity detail = AppRunner.next(main);
        AppRunner.run(1500);
        return detail;
    }

    static double money(String text) {
        // Removes thousands separators and the 元 suffix, e.g. "12,345.00元" becomes 12345.0; any
        // other leftover text makes parseDouble throw.
        return Double.parseDouble(text.replace(",", "").replace("元", ""));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void detailShowsTheProductAndItsProgressRing() {
        Activity detail = openDetail(AppRunner.startMain());
        List<String> texts = AppRunner.texts(detail);
        assertTrue(texts.contains("8.50%"));
        assertEquals("等额本息", Screens.after(detail, "还款方式"));
        assertEquals("100.00元 ~ 无限制", Screens.after(detail, "投资限额"));

        // The loan amount is the text just before its "借款金额" label, unlike the other figures,
        // which follow their labels.
        double amount = money(texts.get(texts.indexOf("借款金额") - 1));
        double remain = money(Screens.after(detail, "剩余可投"));
        CountProgress ring = (CountProgress) detail.findViewById(R.id.financing_CountProgress);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        ring.draw(canvas);
        // The ring shows the sold share as a whole percent: amount 100000 with 25000 remaining
        // gives (100000 − 25000) / 100000 × 100 = 75%.
        String percent = String.format("%.0f%%", (amount - remain) / amount * 100);
        assertEquals(percent, shadowOf(canvas).getDrawnTextEvent(0).text);
    }

    @Test
    public void calculatorShowsTheExpectedInterest() {
        Activity detail = openDetail(AppRunner.startMain());
        // The calculator button is found through the buy button's text and opened as the first
        // child of that button's parent.
        View buy = AppRunner.shown(detail.getWindow().getDecorView(), android.widget.TextView.class).stream()
                .filter(v -> "立即投资".contentEquals(v.getText())).findFirst().get();
        ((ViewGroup) buy.getParent()).getChildAt(0).performClick();
        AppRunner.run(100);
        Dialog calculator = ShadowDialog.getLatestDialog();
        assertTrue(calculator.isShowing());
        AppRunner.type(calculator.getWindow().getDecorView(), "请输入投资金额(元)", "10000");
        // 8.5% 3个月等额本息: 每月 3380.67, 共还 10142.00
        assertTrue(AppRunner.texts(calculator.getWindow().getDecorView()).contains("预期收益: 142.00 元"));
    }

    @Test
    public void borrowerInfoLoadsBothH5Pages() throws Exception {
        AppRunner.login("13800000001", "abc12345");
        Activity detail = openDetail(AppRunner.startMain());
        AppRunner.tap(detail, "项目详情");
        Activity info = AppRunner.next(detail);
        assertEquals(ProductInfoAct.class, info.getClass());
        AppRunner.tap(info, "借款资料");
        AppRunner.run(200);

        // Both H5 URLs carry the logged-in user's access token from ObjectCache and the loan uuid
        // b0002, which is why this test logs in first.
        String token = ObjectCache.getInstance().get(OauthTokenMo.class).getAccessToken();
        String base = AppRunner.server().getBaseUrl();
        List<WebView> pages = AppRunner.shown(info.getWindow().getDecorView(), WebView.class);
        // Tapping 借款资料 shows two WebViews, the info page and the uploads page.
        assertEquals(2, pages.size());
        assertEquals(base + "/app/h5/borrow_info.html?token=" + token + "&uuid=b0002",
                shadowOf(pages.get(0)).getLastLoadedUrl());
        assertEquals(base + "/app/h5/borrow_uploads.html?token=" + token + "&uuid=b0002",
                shadowOf(pages.get(1)).getLastLoadedUrl());
        for (WebView page : pages) {
            // Each URL is fetched from the test server, and the page must name the product.
            try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("稳盈宝3个月"));
            }
        }
    }

    @Test
    public void investRecordsListTheTenders() {
        Activity detail = openDetail(AppRunner.startMain());
        int tenders = Integer.parseInt(Screens.after(detail, "投资记录").replace("人次", ""));
        AppRunner.tap(detail, "投资记录");
        Activity records = AppRunner.next(detail);
        assertEquals(InvestListAct.class, records.getClass());
        RecyclerView list = Screens.list(records, 0, 1);
        // At most the first 10 records are listed.
        assertEquals(Math.min(tenders, 10), list.getChildCount());
        // A masked phone from the server's records for this product.
        assertTrue(AppRunner.texts(records).contains("138****0003"));
    }
}
