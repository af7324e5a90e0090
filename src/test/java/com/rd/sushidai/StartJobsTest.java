/*
 * Robolectric tests of the start-up path. The splash hands over to the guide on a first run and to
 * MainAct after that. The guide moves on by itself from its last page, and the home and tab
 * screens show fetched content and open the matching screens. Activities are driven through
 * AppRunner helpers, and started screens are read from Robolectric shadows. The first two tests
 * check the first-run flag through GUIDE_FLAG, and the banner test checks that JsBridge acts only
 * for the app's own page.
 */
package com.rd.sushidai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.rd.sushidai.module.homepage.activity.GuideAct;
import com.rd.sushidai.module.homepage.activity.SplashAct;
import com.rd.sushidai.module.homepage.model.BannerModel;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.network.api.CommonService;
import com.rd.sushidai.utils.DeviceUtils;
import com.rd.sushidai.view.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.URL;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppPaths;
import unnamed.HomeBinding;

/** Jobs of the app's start: splash, guide, the home tab and the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Every check reads this flag with default true, so it reads false only after the guide has
     * written false under this key.
     */
    private static final String GUIDE_FLAG = "is_first_in-" + AppPaths.getKeySuffix();

    @Test
    public void splashOpensTheGuideOnTheFirstRunAndMainAfterwards() {
        AppRunner.server();
        Activity splash = AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        // Advances the scheduler by 500 ms so that work the splash has queued within that time
        // runs before the next started activity is read.
        AppRunner.run(500);
        Activity guide = AppRunner.next(splash);
        assertTrue(guide instanceof GuideAct);

        AppRunner.click(guide, R.id.guide_tv_close);
        assertTrue(AppRunner.next(guide) instanceof MainAct);
        // Closing the guide writes the flag, and that is what sends the second splash launch below
        // straight to MainAct.
        assertFalse(DeviceUtils.getBoolean(GUIDE_FLAG, true));

        Activity again = AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        AppRunner.run(500);
        assertTrue(AppRunner.next(again) instanceof MainAct);
    }

    @Test
    public void theGuideGoesOnByItselfFromItsLastPage() {
        GuideAct guide = AppRunner.launch(GuideAct.class, new Intent());
        ViewPager pager = AppRunner.first(guide, ViewPager.class);
        // on the page before the last, which loads the last one beside it, the guide stays
        pager.setCurrentItem(pager.getAdapter().getCount() - 2);
        // Runs 3.5 s of scheduler time on the second-to-last page, during which no activity starts
        // and the flag stays true. Only the last page moves on by itself.
        AppRunner.run(3500);
        assertNull(shadowOf(guide).peekNextStartedActivity());
        assertTrue(DeviceUtils.getBoolean(GUIDE_FLAG, true));
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // Polls instead of running a fixed time, so the check does not depend on the exact delay
        // the guide uses on its last page.
        assertTrue(AppRunner.until(() -> shadowOf(guide).peekNextStartedActivity() != null));
        assertEquals(MainAct.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertFalse(DeviceUtils.getBoolean(GUIDE_FLAG, true));
    }

    @Test
    public void homeTabShowsTheServersProductAndOpensItsDetail() {
        // logged in, the recommended product opens whether or not it needs a login (other tests publish products)
        AppRunner.login("13800000001", "abc12345");
        MainAct main = AppRunner.launch(MainAct.class, new Intent());
        HomeBinding home = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0));
        // The product name arrives after the screen opens, so the test polls until the name text
        // is non-empty before tapping buy.
        assertTrue(AppRunner.until(() -> home.nameText.getText().length() > 0));

        home.buyButton.performClick();
        // Read from the application's shadow, which records activity starts from any context, not
        // only from main.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FinancingDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(home.nameText.getText().toString(), detail.getStringExtra("name"));
        assertNotNull(detail.getStringExtra("uuid"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void homeTabShowsTheServersBannersAndATapOpensItsPage() throws Exception {
        AppRunner.loggedOut();
        MainAct main = AppRunner.launch(MainAct.class, new Intent());
        HomeBinding home = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(R.id.main_content)).getChildAt(0));
        // Fetches the same banner list through ApiClient, so the expected count, pictures and page
        // URLs come from the server, not from constants.
        List<BannerModel> banners = AppRunner.call(ApiClient.create(CommonService.class).getBanner()).getBanner_list();
        // Waits until there is one ImageView per banner and the last one has a bitmap.
        assertTrue(AppRunner.until(() -> AppRunner.views(home.banner, ImageView.class).size() == banners.size()
                && AppRunner.picture(AppRunner.views(home.banner, ImageView.class).get(banners.size() - 1)) != null));
        List<ImageView> pages = AppRunner.views(home.banner, ImageView.class);
        for (int i = 0; i < banners.size(); i++) {
            // Downloads each banner picture directly and compares only its top-left pixel with the
            // shown bitmap.
            Bitmap served = BitmapFactory.decodeStream(new URL(banners.get(i).getPicUrl()).openStream());
            assertEquals(served.getPixel(0, 0), AppRunner.picture(pages.get(i)).getPixel(0, 0));
        }

        // Taps the second banner, so this test needs the server to list at least two banners.
        AppRunner.click(pages.get(1));
        Activity page = AppRunner.next(main);
        assertTrue(page instanceof RDWebViewAct);
        assertEquals(banners.get(1).getUrl(), shadowOf(AppRunner.first(page, WebView.class)).getLastLoadedUrl());
        // the app's page may answer through the bridge; a page of another site may not
        WebView web = AppRunner.first(page, WebView.class);
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("JsBridge");
        // After another site is loaded, the same bridge call leaves the page open. run(100) lets
        // posted work finish before the check.
        web.loadUrl("https://example.com/");
        bridge.webReturn("1", "");
        AppRunner.run(100);
        assertFalse(page.isFinishing());
        // Back on the banner's own URL, the identical call finishes the page, so the outcome
        // follows the URL last loaded.
        web.loadUrl(banners.get(1).getUrl());
        bridge.webReturn("1", "");
        AppRunner.run(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void tabBarSwitchesToProductsAccountAndMore() {
        AppRunner.loggedOut();
        MainAct main = AppRunner.launch(MainAct.class, new Intent());
        unnamed.MainTabActBinding tabs = DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));

        tabs.mineTab.performClick();
        // The mine tab's screen fills in after the click, so the test polls until the product name
        // 季季盈6个月 is among the visible texts.
        assertTrue(AppRunner.until(() -> AppRunner.texts(main).contains("季季盈6个月")));

        tabs.moreTab.performClick();
        AppRunner.run(200);
        assertTrue(AppRunner.texts(main).contains(main.getString(R.string.tab_more)));

        tabs.homeTab.performClick();
        // When logged out, tapping the home tab starts LoginAct; the start is read from the
        // application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginAct.class.getName(), login.getComponent().getClassName());
    }
}
