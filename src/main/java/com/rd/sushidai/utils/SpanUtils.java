/*
 * Builds Spannable text in two ways. highlight colours each number found in a string; withSuffix
 * appends a suffix drawn at 0.6 of the normal size. format turns null into "", so neither method
 * fails on null text.
 */
package com.rd.sushidai.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 带样式的文字。
 */
public class SpanUtils {

    /** 文字中的数字(可带小数点和千分位逗号) */
    private static final Pattern NUMBER = Pattern.compile("\\d[\\d,]*(\\.\\d+)?");

    /**
     * null 转为 ""。
     */
    public static String format(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * 文字中的数字显示为 color 色, 例如 "起投 100 元" 中的 "100"。
     */
    public static Spannable highlight(String text, int color) {
        SpannableString span = new SpannableString(format(text));
        // Each match gets its own colour span. The pattern needs a leading digit, so "1,000.5" is
        // matched as a single number.
        Matcher matcher = NUMBER.matcher(span);
        while (matcher.find()) {
            span.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * value 后接缩小到 0.6 倍的 suffix(如 "%"、"元")。
     */
    public static Spannable withSuffix(String value, String suffix) {
        String text = format(value);
        String tail = format(suffix);
        SpannableString span = new SpannableString(text + tail);
        // With an empty suffix no span is added and the text is returned unchanged.
        if (!tail.isEmpty()) {
            // The span covers only the suffix, e.g. "12.00" + "%" spans index 5 to 6.
            span.setSpan(new RelativeSizeSpan(0.6f), text.length(), text.length() + tail.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
