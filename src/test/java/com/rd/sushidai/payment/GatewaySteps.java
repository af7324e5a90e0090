package com.rd.sushidai.payment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.sushidai.AppRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Steps the payment tests share: new users made through the server's own paths, views by type, and a
 * finished screen's result handed back to the screen that started it.
 */
public final class GatewaySteps {
    private static int count;

    private GatewaySteps() {
    }

    /** Registers a new user (SMS code, then register) and returns its phone; login password abc12345. */
    public static String newUser() throws Exception {
        String phone = String.format("139%08d", (System.currentTimeMillis() / 10 + count++) % 100000000L);
        post("user/getRegisterCode.html", null, "phone", phone);
        String code = AppRunner.server().lastCode(phone);
        post("user/doRegister.html", null, "phone", phone, "code", code,
                "pwd", Base64.getEncoder().encodeToString("abc12345".getBytes(StandardCharsets.UTF_8)));
        return phone;
    }

    /**
     * A new user whose account the platform opened (real name, pay password pay12345), not authorised, with
     * {@code money} recharged; the gateway confirms these orders by the server's notify hook.
     */
    public static String openedUser(String money) throws Exception {
        String phone = newUser();
        String token = token(phone);
        String key = post("security/srand_num.html", token).getJSONObject("resData").getString("mcrypt_key");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        String pwd = Base64.getEncoder().encodeToString(cipher.doFinal("pay12345".getBytes(StandardCharsets.UTF_8)));
        String id = "1101011990" + phone.substring(4) + "X";
        post("account/realnameIdentify.html", token, "realname", "赵六", "card_id", id, "mcrypt_key", key, "confirmNewPayPwd", pwd);
        paid();
        if (money != null) {
            post("account/doRecharge.html", token, "money", money);
            paid();
        }
        return phone;
    }

    /** The gateway confirms the newest order as paid (a test's own call). */
    private static void paid() {
        AppRunner.server().setGatewayPaid(true);
        try {
            assertTrue(AppRunner.server().notifyPayment(AppRunner.server().lastOrderNo()));
        } finally {
            AppRunner.server().setGatewayPaid(false);
        }
    }

    /** The server's account overview (account/basic) of that user. */
    public static JSONObject basic(String phone) throws Exception {
        return post("account/basic.html", token(phone)).getJSONObject("resData");
    }

    private static String token(String phone) throws Exception {
        return post("user/doLogin.html", null, "id", phone,
                "pwd", Base64.getEncoder().encodeToString("abc12345".getBytes(StandardCharsets.UTF_8)))
                .getJSONObject("resData").getString("accessToken");
    }

    public static JSONObject post(String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().getBaseUrl() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject result = new JSONObject(bytes.toString("UTF-8"));
        if (result.getInt("resCode") != 1) {
            throw new AssertionError(path + ": " + result);
        }
        return result;
    }

    /**
     * The screen {@code from} started, once it has asked for one; intents without a screen (the system's
     * permission request) are passed over.
     */
    public static Activity next(Activity from) {
        assertTrue("no screen started from " + from.getClass().getSimpleName(), AppRunner.until(() -> {
            android.content.Intent intent = shadowOf(from).peekNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                intent = shadowOf(from).peekNextStartedActivity();
            }
            return intent != null;
        }));
        return AppRunner.next(from);
    }

    /** The views of this type on the screen, in layout order. */
    public static <T extends View> List<T> views(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Clicks the first shown view with this text. */
    public static void clickText(Activity activity, String text) {
        for (TextView view : views(activity, TextView.class)) {
            if (view.isShown() && view.getText().toString().equals(text)) {
                view.performClick();
                AppRunner.run(100);
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + AppRunner.texts(activity));
    }

    /** Types into the text field. */
    public static void type(View field, String text) {
        ((TextView) field).setText(text);
    }

    /** The finished screen's result, delivered to the screen that started it (as the system does). */
    public static void returnTo(Activity child, Activity parent) {
        assertTrue(child.getClass().getSimpleName() + " is finishing", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRunner.run(100);
    }
}
