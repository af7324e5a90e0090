/*
 * Sets up payment test users by calling the test server's HTTP endpoints directly. openedUser
 * registers a user, logs in for an access token and fetches an encryption key. It then submits
 * real-name identification with an AES-encrypted pay password and, optionally, a recharge; basic
 * reads the account overview back. Every request goes through post, which form-encodes name-value
 * pairs, adds a bearer token when one is given, and fails the test unless the JSON reply has
 * resCode 1.
 */
package com.rd.sushidai.payment;



import com.rd.sushidai.AppRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/** Steps the payment tests share: users opened through the server's own paths, read back over its API. */
public final class GatewaySteps {

    private GatewaySteps() {
    }

    /**
     * A new user whose account the platform opened (real name, pay password pay12345), not authorised, with
     * {@code money} recharged; the gateway confirms these orders by the server's notify hook.
     */
    public static String openedUser(String money) throws Exception {
        String phone = AppRunner.register(AppRunner.PASSWORD, null);
        String token = token(phone);
        String key = post("security/srand_num.html", token).getJSONObject("resData").getString("mcrypt_key");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The server's key is cut or zero-padded to 16 bytes for AES-128. The same key is sent as
        // mcrypt_key alongside the Base64 cipher text.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        String pwd = Base64.getEncoder().encodeToString(cipher.doFinal("pay12345".getBytes(StandardCharsets.UTF_8)));
        // An 11-digit phone such as 13800000001 gives the substring 0000001. The id is then 10 + 7
        // + 1 = 18 characters and differs from phone to phone.
        String id = "1101011990" + phone.substring(4) + "X";
        post("account/realnameIdentify.html", token, "realname", "赵六", "card_id", id, "mcrypt_key", key, "confirmNewPayPwd", pwd);
        AppRunner.paid();
        // A null money skips both the recharge and its AppRunner.paid() call.
        if (money != null) {
            post("account/doRecharge.html", token, "money", money);
            AppRunner.paid();
        }
        return phone;
    }

    /** The server's account overview (account/basic) of that user. */
    public static JSONObject basic(String phone) throws Exception {
        return post("account/basic.html", token(phone)).getJSONObject("resData");
    }

    /**
     * Logs in again with the Base64-encoded AppRunner.PASSWORD on each call, so every basic() call
     * gets a fresh token.
     */
    private static String token(String phone) throws Exception {
        return post("user/doLogin.html", null, "id", phone,
                "pwd", Base64.getEncoder().encodeToString(AppRunner.PASSWORD.getBytes(StandardCharsets.UTF_8)))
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
        // form holds names and values in turn, so its length must be even. Only the values are
        // URL-encoded: ("money", "500") becomes money=500.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // For an error status, HttpURLConnection throws an IOException here, before any resCode
        // check.
        try (InputStream in = c.getInputStream()) {
            in.transferTo(bytes);
        }
        JSONObject result = new JSONObject(bytes.toString("UTF-8"));
        if (result.getInt("resCode") != 1) {
            throw new AssertionError(path + ": " + result);
        }
        return result;
    }
}
