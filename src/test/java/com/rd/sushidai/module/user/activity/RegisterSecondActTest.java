/*
 * Tests the password step of registration on its own. secondStep asks the server for a register
 * code through the API, then launches RegisterSecondAct with the same phone and code extras the
 * first step passes. One test completes registration and checks the login state, the cached token,
 * the account tab and a server login. The other follows the agreement link into the web screen and
 * fetches the page it loaded.
 */
package com.rd.sushidai.module.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.AuthSteps;
import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ApiClient;
import unnamed.ObjectCache;

@RunWith(RobolectricTestRunner.class)
public class RegisterSecondActTest {

    /** The second step as the first one opens it: the phone and the code the server sent to it. */
    private static Activity secondStep(String phone) throws IOException {
        // Logs out first so the screen opens as a guest; callers pass a fresh phone from
        // AppRunner.newPhone.
        AppRunner.loggedOut();
        // Only the request's effect matters here: the server records the code it sends, which
        // lastCode then reads.
        ApiClient.create(UserService.class).getRegisterCode(phone).execute();
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        intent.putExtra("code", AppRunner.server().lastCode(phone));
        return AppRunner.launch(RegisterSecondAct.class, intent);
    }

    /** Set the password and register; the new user is logged in on the account tab. */
    @Test
    public void registersAndLogsIn() throws IOException {
        // MainAct exists before registration so that AuthSteps.next has a main screen to return to
        // afterwards.
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        String phone = AppRunner.newPhone();
        Activity second = secondStep(phone);

        AppRunner.type(second, "请设置6-16位登录密码", "abcdef");
        // A letters-only password keeps the finish button disabled.
        assertFalse(AppRunner.find(second, "完成注册").isEnabled());
        AppRunner.type(second, "请设置6-16位登录密码", "abc12345");
        AppRunner.tap(second, "完成注册");
        assertTrue(AppRunner.toastShown("注册成功"));
        assertTrue(second.isFinishing());
        assertTrue(MyApplication.getInstance().isLoggedIn());
        OauthTokenMo token = ObjectCache.getInstance().get(OauthTokenMo.class);
        assertNotNull(token);
        assertTrue(AuthSteps.next(second, main) == main.get());
        assertTrue(AppRunner.find(main.get(), "我的").isSelected());
        // the same phone and password now log in
        assertNotNull(ApiClient.create(UserService.class)
                .doLogin(phone, android.util.Base64.encodeToString("abc12345".getBytes(), 0)).execute().body());
    }

    /** The agreement link opens the server's agreement page in the web screen. */
    @Test
    public void agreementOpensTheServersPage() throws IOException {
        Activity second = secondStep(AppRunner.newPhone());
        AppRunner.tap(second, "《用户注册协议》");
        Activity web = AppRunner.next(second);
        assertTrue(web instanceof RDWebViewAct);
        assertNotNull(AppRunner.find(web, "《用户注册协议》"));
        // Reads the URL the web view last loaded from the Robolectric shadow, rather than the
        // page's content.
        String url = shadowOf((WebView) web.findViewById(com.rd.sushidai.R.id.rd_webview)).getLastLoadedUrl();
        assertEquals(AppRunner.server().getBaseUrl() + "/app/extra/legal.html", url);
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // A real HTTP fetch proves the server serves the page, which the shadow web view does not
        // load.
        assertEquals(200, page.getResponseCode());
    }
}
