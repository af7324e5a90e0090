package com.rd.sushidai.utils;

/**
 * 数字转换。
 */
public class NumberUtils {

    /**
     * 空或无法解析时为 0。
     */
    public static double toDouble(String value) {
        // Commas are dropped first: "1,234.5" gives 1234.5.
        return StringUtils.toDouble(value);
    }
}
