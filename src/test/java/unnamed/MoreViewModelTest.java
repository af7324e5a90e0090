/*
 * Starts the app, opens the More tab through moreTab and checks its rows. Each platform row must
 * open RDWebViewAct on a URL under the test server's /wx/open/ path, with the expected heading in
 * the body. The tests also cover the feedback commit finishing its screen, the hotline dialog
 * dialling only on confirm, the version label and update toast, and openInvite's share popup.
 * fetch reads a loaded URL over HTTP, so the page content is checked against what the server
 * returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.account.activity.AccountScreens;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.module.more.activity.FeedBackAct;
import com.rd.sushidai.module.more.activity.RDWebViewAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The More tab, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreViewModelTest {

    private static MainAct moreTab() {
        MainAct main = AppRunner.startMain();
        AppRunner.tap(main, "更多");
        return main;
    }

    /** Each platform row opens RDWebViewAct on a page the server serves. */
    @Test
    public void platformPagesOpenServedPages() throws Exception {
        MainAct main = moreTab();
        // Each pair is the row label to tap and the heading expected in the served page's h2; the
        // two differ for several rows.
        String[][] rows = {{"消息中心", "平台公告"}, {"行业资讯", "新闻动态"}, {"公司简介", "公司简介"},
                {"公司资质", "公司资质"}, {"团队风采", "企业风采"}, {"关于我们", "联系我们"}, {"帮助中心", "常见问题"}};
        for (String[] row : rows) {
            AppRunner.tap(main, row[0]);
            Activity page = AppRunner.next(main);
            assertTrue(page instanceof RDWebViewAct);
            // The opened page must show the tapped label. Its WebView's last loaded URL is checked
            // for the prefix and then fetched for the heading.
            assertTrue(AppRunner.texts(page).contains(row[0]));
            String url = shadowOf((WebView) page.findViewById(com.rd.sushidai.R.id.rd_webview)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(AppRunner.server().getBaseUrl() + "/wx/open/"));
            assertTrue(row[0], fetch(url).contains("<h2>" + row[1] + "</h2>"));
        }
    }

    /** Feedback opens FeedBackAct; its commit button closes it. */
    @Test
    public void feedbackCommitCloses() {
        MainAct main = moreTab();
        AppRunner.tap(main, "意见反馈");
        Activity feedback = AppRunner.next(main);
        assertTrue(feedback instanceof FeedBackAct);
        AppRunner.tap(feedback, "提交");
        assertTrue(feedback.isFinishing());
    }

    /** The hotline row asks first; cancel dials nothing, confirm opens the dialer on the hotline number. */
    @Test
    public void hotlineConfirmOpensDialer() {
        MainAct main = moreTab();
        AppRunner.tap(main, "客服热线");
        // The first tap is cancelled; every intent started so far is drained, and none may be a
        // dial intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.run(100);
        for (Intent started = shadowOf(main).getNextStartedActivity(); started != null;
                started = shadowOf(main).getNextStartedActivity()) {
            assertFalse("cancel dials nothing", Intent.ACTION_DIAL.equals(started.getAction()));
        }

        AppRunner.tap(main, "客服热线");
        assertEquals("拨打客服电话 400-000-0000 ？", AccountScreens.dialogMessage());
        AccountScreens.confirmDialog();
        Intent dial = shadowOf(main).getNextStartedActivity();
        // Other intents may be started before the dial one, so the loop skips ahead until it
        // reaches ACTION_DIAL.
        while (!Intent.ACTION_DIAL.equals(dial.getAction())) {
            dial = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }

    /** The version label, and the update check telling the current version. */
    @Test
    public void versionLabelAndUpdateCheck() {
        MainAct main = moreTab();
        // The check made at start must raise no toast; only the tap on the current-version row
        // shows one.
        assertNull("the check at start is silent", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppRunner.find(main.getWindow().getDecorView(), "V1.0.0"));
        AppRunner.tap(main, "当前版本");
        assertEquals("当前版本 V1.0.0", ShadowToast.getTextOfLatestToast());
    }

    /** openInvite (no view calls it) fetches the user's link and shares it through the popup. */
    @Test
    public void inviteFromMoreSharesTheUsersLink() {
        AppRunner.login("13800000001", "abc12345");
        MainAct main = moreTab();
        android.view.View root = main.getSupportFragmentManager().findFragmentByTag("MORE").getView();
        // The binding is taken from the MORE fragment's root view, so openInvite can be called
        // directly with that view.
        MoreFragBinding binding = DataBindingUtil.getBinding(root);
        binding.getViewModel().openInvite(root);
        AppRunner.until(() -> AppRunner.find(AppRunner.topWindow(), "微信好友") != null);
        AppRunner.tap(AppRunner.topWindow(), "微信好友");
        AppRunner.run(100);
        // The expected toast text keeps its surrounding spaces.
        assertEquals(" 分享取消 ", ShadowToast.getTextOfLatestToast());
        // The first ShareAction log line must name the platform tapped and a url made of the test
        // server's base and an inviter query.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("WEIXIN") && shared.contains("url=" + AppRunner.server().getBaseUrl() + "/?inviter="));
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole body as UTF-8 from the connection's input stream, which
        // try-with-resources closes.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
