/*
 * Two binding helpers: lenient status parsing and wrapping a color int as a Drawable.
 */
package com.rd.sushidai.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * 界面绑定用的小工具。
 */
public class CommonUtils {

    /**
     * 状态文字转为状态码; 空或不是数字时为 -1。
     */
    public static int getStatusCode(String status) {
        try {
            // Example: " 2 " gives 2, while null, "" or "2.0" give -1.
            return Integer.parseInt(status.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    public static Drawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }
}
