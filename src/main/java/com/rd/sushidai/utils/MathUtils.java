/*
 * Adds and subtracts doubles using BigDecimal decimal arithmetic.
 */
package com.rd.sushidai.utils;

import java.math.BigDecimal;

/**
 * 不丢精度的加减(如 8.1 + 0.1 得 8.2 而不是 8.199999...)。
 */
public class MathUtils {

    public static double add(double a, double b) {
        // valueOf uses each double's shortest decimal text, so 8.1 and 0.1 are added as exact
        // decimals before converting back.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }
}
