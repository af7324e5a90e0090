/*
 * Static helpers for toasts, sorting request parameters, setting the cipher key on a
 * PassGuardEdit, network and display queries, bitmap loading, charset bytes and darkening colours.
 * Overloads without a Context take one from ActivityUtils.getContext(). Many methods are aliases
 * of one core method. Two instance methods form a version check that, when not silent, only shows
 * the current version name.
 */
package com.rd.sushidai.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.TreeMap;

import cn.passguard.PassGuardEdit;
import unnamed.AppPaths;

/**
 * 提示、请求参数、密码键盘、网络状态、图片与颜色等常用工具。
 */
public class ToastUtils {

    // ---------- 提示 ----------

    public static void show(String text) {
        // The context comes from ActivityUtils, so the toast uses whatever context that helper
        // returns.
        show(ActivityUtils.getContext(), text);
    }

    public static void show(int resId) {
        Context context = ActivityUtils.getContext();
        show(context, context.getString(resId));
    }

    public static void show(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }

    public static void toast(String text) {
        show(text);
    }

    // ---------- 请求参数 ----------

    /**
     * 转成按参数名排序的 TreeMap, 表单字段按固定顺序发送; 值为 null 的参数不发送。
     */
    public static TreeMap<String, Object> buildParams(HashMap<String, Object> params) {
        // TreeMap sorts keys in natural String order, so {"b":1,"a":2} is sent as a then b. A null
        // map gives an empty result, and entries with null values are skipped.
        TreeMap<String, Object> sorted = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                if (params.get(key) != null) {
                    sorted.put(key, params.get(key));
                }
            }
        }
        return sorted;
    }

    // ---------- 密码键盘 ----------

    /**
     * 把服务器下发的随机密钥设给密码控件, getAESCiphertext() 用它加密。
     */
    public static void setMcryptKey(PassGuardEdit edit, String key) {
        // Every key-setting alias below ends up here.
        edit.setCipherKey(key);
    }

    public static void setCipherKey(PassGuardEdit edit, String key) {
        setMcryptKey(edit, key);
    }

    public static void setPassGuardKey(PassGuardEdit edit, String key) {
        setMcryptKey(edit, key);
    }

    public static void bindKeyboard(PassGuardEdit edit, String key) {
        setMcryptKey(edit, key);
    }

    public static void bindSecureInput(PassGuardEdit edit, String key) {
        setMcryptKey(edit, key);
    }

    // ---------- 设备 ----------

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the object passed to it, which is then returned.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 以 RGB_565 读取图片资源, 比 BitmapFactory.decodeResource 省内存。
     */
    public static Bitmap readBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
        // areas are not kept.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        // decodeStream returns null if the data cannot be decoded.
        return BitmapFactory.decodeStream(is, null, options);
    }

    /**
     * 按 charset 取字节; charset 不可用(如 "BASE64")时用默认编码。
     */
    public static byte[] getBytes(String data, String charset) {
        try {
            // An unknown charset name raises UnsupportedEncodingException, and the fallback uses
            // the platform default charset.
            return data.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return data.getBytes();
        }
    }

    // ---------- 颜色 ----------

    /**
     * 状态栏用的颜色: 亮度降为原来的 80%。
     */
    public static int toStatusBarColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value by 0.8 and keeps alpha, e.g. opaque pure red becomes about
        // 0xFFCC0000, since 255 × 0.8 = 204.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static int darkenColor(int color) {
        return toStatusBarColor(color);
    }

    // ---------- 版本检查 ----------

    /**
     * 启动时的版本检查。
     */
    public void init(Activity activity, boolean silent) {
        // Unlike the rest of the class these are instance methods; init only runs checkUpdate.
        checkUpdate(activity, silent);
    }

    /**
     * 版本检查。本版本没有可查询新版本的服务, 手动检查(silent 为 false)时提示当前版本号。
     */
    public void checkUpdate(Context context, boolean silent) {
        // A silent check shows nothing at all.
        if (!silent) {
            show(context, "当前版本 V" + AppPaths.getVersionName());
        }
    }
}
