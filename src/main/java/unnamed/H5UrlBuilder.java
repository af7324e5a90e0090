/*
 * Groups three stateless helpers: a server page address with the cached login token appended as
 * the token query parameter, the two input filters for password fields, and an expected-interest
 * figure formatted to two decimals. build reads the cached OauthTokenMo again on every call, so a
 * new login or logout shows up in the next address.
 */
package unnamed;

import android.text.InputFilter;

import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.utils.DeviceUtils2;
import com.rd.sushidai.utils.InputBindingUtils;

import java.util.Locale;

/**
 * H5 页面地址、密码输入限制和预期收益计算。
 */
public class H5UrlBuilder {

    /** 密码最长 16 位 */
    private static final int PASSWORD_MAX_LENGTH = 16;
    /** 等额本息 */
    private static final int REPAY_TYPE_INSTALLMENT = 1;

    /**
     * 服务器上的 H5 页面地址, 带上登录 token(未登录为空), 调用方可再接 "&name=value" 参数。
     */
    public static String build(String path) {
        // With no cached token, or a token without an access token, the value is empty, so the
        // address still ends in ?token=.
        OauthTokenMo token = ObjectCache.getInstance().get(OauthTokenMo.class);
        String accessToken = token == null || token.getAccessToken() == null ? "" : token.getAccessToken();
        // The query is opened with ?, so path must not carry a query of its own. For example, path
        // /about and token abc give the base URL followed by /about?token=abc.
        return DeviceUtils2.getBaseUrl() + path + "?token=" + accessToken;
    }

    /**
     * 密码输入框的限制: 只能输入字母和数字, 最长 16 位。
     */
    public static InputFilter[] inputFilters() {
        return new InputFilter[]{InputBindingUtils.createInputFilter(),
                new InputFilter.LengthFilter(PASSWORD_MAX_LENGTH)};
    }

    /**
     * Returns the same filters as inputFilters under another name.
     */
    public static InputFilter[] createInputFilters() {
        return inputFilters();
    }

    /**
     * 预期收益(元, 两位小数)。
     *
     * @param apr       年利率, 如 "12" 表示 12%
     * @param timeLimit 期限, isDay 为 true 时是天数, 否则是月数
     * @param money     投资金额
     * @param repayType 还款方式; 按月计的等额本息(1)按每月等额还款计算, 其余按单利计算
     */
    public static String calculateInterest(String apr, String timeLimit, String money, Integer repayType, Boolean isDay) {
        // parse turns null or unparsable inputs into 0, so a bad amount yields 0.00 instead of an
        // exception.
        double rate = parse(apr) / 100;
        double term = parse(timeLimit);
        double principal = parse(money);
        double interest;
        // A null isDay counts as months. Days: 10000 at apr 12 for 30 days gives 10000 × 0.12 /
        // 365 × 30 ≈ 98.63.
        if (Boolean.TRUE.equals(isDay)) {
            interest = principal * rate / 365 * term;
        } else if (repayType != null && repayType == REPAY_TYPE_INSTALLMENT && rate > 0 && term > 0) {
            // Installment: 10000 at 12% over 12 months gives a monthly rate of 0.01, a factor of
            // 1.01^12 ≈ 1.1268, a payment of ≈ 888.49 and interest of ≈ 661.85. The rate and term
            // checks keep factor − 1 from being 0.
            double monthRate = rate / 12;
            double factor = Math.pow(1 + monthRate, term);
            double monthly = principal * monthRate * factor / (factor - 1);
            interest = monthly * term - principal;
        } else {
            // Simple interest by month: 10000 at 12% for 3 months gives 300.00.
            interest = principal * rate / 12 * term;
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "%.2f", interest);
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
