/*
 * Sends a login through ApiClient's UserService and records with Recorder how ApiCallback ends it
 * in three cases: a wrong password, an unreachable base URL and a cancelled call. Recorder's done
 * flag lets each test wait with AppRunner.until. Its onFailure calls super first, so the toast the
 * tests read comes from the base class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.UserService;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

/** How a request's callback answers a refused login, a missing server and a cancelled call. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbackTest {

    private static Call<OauthTokenMo> login(String password) {
        // The password goes as Base64 text of its default-charset bytes.
        return ApiClient.create(UserService.class).doLogin("13800000001",
                Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
    }

    private static final class Recorder extends ApiCallback<OauthTokenMo> {
        /**
         * AppRunner.until polls these flags while the call completes; onSuccess sets both of them,
         * onFailure only done.
         */
        final AtomicBoolean succeeded = new AtomicBoolean();
        final AtomicBoolean done = new AtomicBoolean();

        @Override
        public void onSuccess(Call<OauthTokenMo> call, Response<OauthTokenMo> response) {
            succeeded.set(true);
            done.set(true);
        }

        @Override
        public void onFailure(Call<OauthTokenMo> call, Throwable t) {
            super.onFailure(call, t);
            done.set(true);
        }
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        AppRunner.server();
        Recorder callback = new Recorder();
        login("wrong999").enqueue(callback);
        assertTrue(AppRunner.until(callback.done::get));
        assertFalse(callback.succeeded.get());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noServerShowsTheNetworkError() {
        AppRunner.server();
        String base = MyApplication.getBaseUrl();
        // Port 1 on localhost has nothing to answer. rebuild follows each base URL change, and the
        // finally block restores the old one so later tests reach the test server again.
        MyApplication.getInstance().setBaseUrl("http://127.0.0.1:1");
        ApiClient.getInstance().rebuild();
        try {
            Recorder callback = new Recorder();
            login("abc12345").enqueue(callback);
            assertTrue(AppRunner.until(callback.done::get));
            assertFalse(callback.succeeded.get());
            assertEquals("网络连接失败，请检查网络设置", ShadowToast.getTextOfLatestToast());
        } finally {
            MyApplication.getInstance().setBaseUrl(base);
            ApiClient.getInstance().rebuild();
        }
    }

    @Test
    public void cancelledCallShowsNothing() {
        AppRunner.server();
        Recorder callback = new Recorder();
        Call<OauthTokenMo> call = login("wrong999");
        call.enqueue(callback);
        // Cancelling right after enqueue must still end in done with succeeded false, and no toast
        // may appear at all.
        call.cancel();
        assertTrue(AppRunner.until(callback.done::get));
        assertFalse(callback.succeeded.get());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
