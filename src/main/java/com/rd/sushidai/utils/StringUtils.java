package com.rd.sushidai.utils;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 金额、数字、日期和利率的显示格式。
 * 金额: formatMoney 两位小数(可再解析成数字, 无千分位); formatAmount 最多两位小数、去掉末尾的 0;
 * formatNumber 带千分位。时间: 毫秒数或 "yyyy-MM-dd HH:mm:ss"/"yyyy-MM-dd" 文本。
 */
public class StringUtils {

    /**
     * These patterns also set the parse order in timeToMillis, with the full time tried first.
     */
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String FULL_TIME = "yyyy-MM-dd HH:mm:ss";

    // ---------- 文字 ----------

    /**
     * null 显示为 ""; 小数(金额, 如折让金额)保留两位。
     */
    public static String toText(Object value) {
        // Only a boxed Double is rounded: Double 2.5 shows "2.50", but Float 2.5f or a BigDecimal
        // falls through to toString and shows "2.5".
        if (value instanceof Double) {
            return formatMoney((double) (Double) value);
        }
        return value == null ? "" : value.toString();
    }

    public static String toDisplayString(Object value) {
        return toText(value);
    }

    public static String nullToEmpty(Object value) {
        return toText(value);
    }

    public static String formatText(Object value) {
        return toText(value);
    }

    public static String getString(int resId) {
        // A resource id of 0 means "no text" and gives "" without any lookup.
        return resId == 0 ? "" : ActivityUtils.getContext().getString(resId);
    }

    public static boolean isPhone(String text) {
        return EmailUtils.isPhone(text);
    }

    // ---------- 数字 ----------

    /**
     * 文本或数字转为 double; 空或无法解析时为 0。
     */
    public static double toDouble(String value) {
        try {
            // Commas are removed, so " 1,234.50 " parses to 1234.5. A null value fails at trim;
            // that NullPointerException is caught along with parse errors, so both give 0.
            return Double.parseDouble(value.trim().replace(",", ""));
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static double toDouble(Object value) {
        // Number values convert directly; anything else is parsed from its text.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return toDouble(value == null ? null : value.toString());
    }

    public static double parseMoney(String value) {
        return toDouble(value);
    }

    public static double parseAmount(String value) {
        return toDouble(value);
    }

    public static float parseNumber(String value) {
        // Narrowing to float keeps only about seven significant digits.
        return (float) toDouble(value);
    }

    /**
     * 两位小数, 例如 1234.5 为 "1234.50"。
     */
    public static String formatMoney(Object value) {
        return formatMoney(toDouble(value));
    }

    public static String formatMoney(double value) {
        // Rounds half-up from valueOf's decimal text, e.g. 2.345 gives "2.35" and 1234.5 gives
        // "1234.50". toPlainString avoids exponent notation, so 1e8 gives "100000000.00".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(Object value) {
        return formatMoney(value);
    }

    /**
     * 最多两位小数并去掉末尾的 0, 例如 "05" 为 "5", 1234.50 为 "1234.5"。
     */
    public static String formatAmount(Object value) {
        return formatAmount(toDouble(value));
    }

    public static String formatAmount(double value) {
        // 1234.567 gives "1234.57". 100 strips to 1E+2, but toPlainString still prints "100". A
        // zero value is returned directly as "0".
        BigDecimal amount = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return amount.signum() == 0 ? "0" : amount.toPlainString();
    }

    /**
     * 保留 digits 位小数。
     */
    public static String formatAmount(String value, int digits) {
        // formatAmount("3.14159", 3) gives "3.142"; text that cannot be parsed gives "0.000".
        return BigDecimal.valueOf(toDouble(value)).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmountText(Object value) {
        return formatAmount(value);
    }

    /**
     * 带千分位, 最多两位小数, 例如 1234567.5 为 "1,234,567.5"。
     */
    public static String formatNumber(Object value) {
        return formatNumber(toDouble(value));
    }

    public static String formatNumber(double value) {
        // A new DecimalFormat is made on every call, using default locale symbols. 0.5 gives "0.5"
        // and 1234567.456 gives "1,234,567.46".
        return new DecimalFormat("#,##0.##").format(value);
    }

    /**
     * 次数、期数等整数。
     */
    public static String formatCount(Object value) {
        // The long cast truncates toward zero: "12.9" gives "12" and "-3.7" gives "-3".
        return String.valueOf((long) toDouble(value));
    }

    // ---------- 利率 ----------

    private static String rate(Object value) {
        // Rates use the money format: two decimals and no percent sign.
        return formatMoney(value);
    }

    /**
     * 年利率, 例如 "12" 为 "12.00%"(% 较小)。
     */
    public static Spannable formatApr(String apr) {
        // "12" becomes "12.00" followed by a "%" drawn at 0.6 size.
        return formatApr(apr, "%");
    }

    /**
     * 年利率后接 suffix(较小)。
     */
    public static Spannable formatApr(String apr, String suffix) {
        return SpanUtils.withSuffix(rate(apr), suffix);
    }

    public static Spannable formatRate(String apr) {
        return formatApr(apr);
    }

    public static CharSequence formatPercent(Object apr) {
        // A Double is rounded in toText and then formatted again with the same result; other
        // values go through toString first.
        return formatApr(toText(apr));
    }

    public static Spannable toSpannable(String value) {
        // No styling is applied; the span exists only so callers get a Spannable type.
        return new SpannableString(toText(value));
    }

    public static Spannable toSpannable(String value, String suffix) {
        return SpanUtils.withSuffix(value, suffix);
    }

    /**
     * 年利率和加息, 例如 "12.00%+1.00%"; 没有加息时只有年利率。
     */
    public static Spannable buildAprText(String apr, String aprAdd) {
        // The builder keeps the spans of both parts, so each "%" stays small. apr "12" with aprAdd
        // "1" gives "12.00%+1.00%"; an aprAdd that is null, empty or "0" gives "12.00%".
        SpannableStringBuilder text = new SpannableStringBuilder(formatApr(apr));
        if (toDouble(aprAdd) != 0) {
            text.append("+").append(formatApr(aprAdd));
        }
        return text;
    }

    public static Spannable getDetailRateString(String apr, String aprAdd) {
        return buildAprText(apr, aprAdd);
    }

    public static Spannable getFinancingListRateString(String apr, String aprAdd) {
        return buildAprText(apr, aprAdd);
    }

    // ---------- 带颜色的文字 ----------

    public static Spannable highlight(String text, int color) {
        return SpanUtils.highlight(text, color);
    }

    public static Spannable formatText(String text, int color) {
        return highlight(text, color);
    }

    public static Spannable colorText(String text, int color) {
        return highlight(text, color);
    }

    public static Spannable buildColorText(String text, int color) {
        return highlight(text, color);
    }

    public static Spannable toColoredSpannable(String text, int color) {
        return highlight(text, color);
    }

    // ---------- 时间 ----------

    /**
     * 毫秒数文本或 "yyyy-MM-dd HH:mm:ss"/"yyyy-MM-dd" 转为毫秒数; 无法解析时为 0。
     */
    public static long timeToMillis(String time) {
        // Null or blank text gives 0, which formatTime then shows as "".
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        String text = time.trim();
        // Text made only of digits is read as milliseconds since the epoch.
        if (text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        // The longest pattern comes first, because parse stops after the date part: trying
        // "yyyy-MM-dd" first would silently drop the time from a full timestamp.
        for (String pattern : new String[]{FULL_TIME, DATE_TIME, DATE}) {
            try {
                // A new SimpleDateFormat is made on each call and uses the default time zone.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // 试下一种格式
            }
        }
        return 0;
    }

    private static String formatTime(Object time, String pattern) {
        // Numbers are used as milliseconds; other values go through toText and timeToMillis. A
        // result of 0, whether the epoch itself or unparsable text, is shown as "".
        long millis = time instanceof Number ? ((Number) time).longValue() : timeToMillis(toText(time));
        if (millis == 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd */
    public static String formatDate(Object time) {
        return formatTime(time, DATE);
    }

    /** yyyy-MM-dd HH:mm */
    public static String formatTime(Object time) {
        return formatTime(time, DATE_TIME);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String formatDateTime(Object time) {
        return formatTime(time, FULL_TIME);
    }

    public static String formatTenderTime(Object time) {
        return formatTime(time);
    }

    public static String formatExpireTime(String time) {
        return formatDate(time);
    }

    /**
     * 期限文字, 例如 "3"。
     */
    public static String formatTimeLimit(String timeLimit) {
        return toText(timeLimit);
    }

    // ---------- 还款方式 ----------

    /**
     * 还款方式名称: 从启动时下载并保存的还款方式数据(RepayMo 的 types: 编号 → 名称)中查找; 查不到时为编号本身。
     */
    public static String formatRepayType(Object type) {
        String code = toText(type);
        // The stored repay JSON is read and parsed on every call; DeviceUtils.saveRepay writes it.
        // Given {"types":{"1":"等额本息"}}, the Integer 1 becomes "1" through toText and maps to that
        // name.
        JsonObject repay = DeviceUtils.getObject(JsonObject.class, DeviceUtils.REPAY_KEY, null);
        if (repay != null && repay.has("types") && repay.get("types").isJsonObject()) {
            JsonElement name = repay.getAsJsonObject("types").get(code);
            // A missing entry or a JSON null falls back to the code text itself.
            if (name != null && !name.isJsonNull()) {
                return name.getAsString();
            }
        }
        return code;
    }

    public static String formatRepaymentType(String type) {
        return formatRepayType(type);
    }

    /**
     * 自动投标设置里的还款方式选项文字。
     */
    public static String getStyleText(Integer type) {
        return formatRepayType(type);
    }

    // ---------- 银行卡 ----------

    /**
     * 只显示后四位, 例如 "**** **** **** 1234"。
     */
    public static String formatCardNo(String cardNo) {
        // Spaces are removed before taking the tail. A number of four characters or fewer is shown
        // whole, and null gives "**** **** **** " with nothing after it.
        String text = toText(cardNo).replace(" ", "");
        String tail = text.length() > 4 ? text.substring(text.length() - 4) : text;
        return "**** **** **** " + tail;
    }

    public static String formatCardNumber(String cardNo) {
        return formatCardNo(cardNo);
    }

    public static String formatBankNo(String cardNo) {
        return formatCardNo(cardNo);
    }

    // ---------- 其它 ----------

    /**
     * 背景渐变图: 返回可单独修改的副本, 不影响其它使用同一资源的页面。
     */
    public static Drawable toGradient(Drawable drawable) {
        // mutate gives this drawable its own state, so changes do not reach other drawables loaded
        // from the same resource.
        return drawable == null ? null : drawable.mutate();
    }
}
