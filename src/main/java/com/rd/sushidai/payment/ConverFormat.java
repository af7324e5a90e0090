/*
 * Lenient text-to-number conversion: each method trims and parses, returning zero on any failure,
 * including null input, because the NullPointerException from trim is caught as well.
 */
package com.rd.sushidai.payment;

import java.math.BigDecimal;

/**
 * 文本转数字（paymentData 里的数字经 Gson 解析后可能是 "1.0" 这样的文本）；不是数字的文本
 * （包括 "null"）转为 0。
 */
public class ConverFormat {
    public static int toInt(String value) {
        try {
            // BigDecimal accepts "1.0" where Integer.parseInt would not; intValue drops the
            // fraction, so "2.9" gives 2.
            return new BigDecimal(value.trim()).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String value) {
        try {
            return new BigDecimal(value.trim()).longValue();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static float toFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }
}
