/*
 * Delegates to StringUtils.toText, so a Double value comes out with two decimals.
 */
package com.rd.sushidai.utils;

/**
 * 文字格式。
 */
public class FormatUtils {

    /**
     * 填入提示文字的值, null 为 ""。
     */
    public static String formatValue(Object value) {
        return StringUtils.toText(value);
    }
}
