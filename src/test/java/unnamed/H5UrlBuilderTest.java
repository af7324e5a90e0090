/*
 * Checks that H5UrlBuilder.calculateInterest returns two-decimal strings for three repayment cases
 * and for blank or null inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** 预期收益: 按天单利, 按月等额本息, 其它按月单利 */
public class H5UrlBuilderTest {

    @Test
    public void dayProductsEarnSimpleInterestPerDay() {
        // 10000 × 12% / 365 × 30
        assertEquals("98.63", H5UrlBuilder.calculateInterest("12", "30", "10000", 2, true));
    }

    @Test
    public void monthlyInstallmentsEarnTheAnnuityInterest() {
        // 12000 元 12% 12 个月等额本息: 每月 1066.19, 共 12794.23
        assertEquals("794.23", H5UrlBuilder.calculateInterest("12", "12", "12000", 1, false));
    }

    @Test
    public void otherMonthlyRepaymentsEarnSimpleInterestPerMonth() {
        // 10000 × 12% / 12 × 6
        assertEquals("600.00", H5UrlBuilder.calculateInterest("12", "6", "10000", 3, false));
        // Null style and flag fall to the same monthly simple interest as style 3, giving 10000 ×
        // 0.12 / 12 × 6 = 600.00.
        assertEquals("600.00", H5UrlBuilder.calculateInterest("12", "6", "10000", null, null));
    }

    @Test
    public void missingFiguresCountAsZero() {
        // An empty amount and a null rate both give 0.00 instead of failing.
        assertEquals("0.00", H5UrlBuilder.calculateInterest("12", "6", "", 1, false));
        assertEquals("0.00", H5UrlBuilder.calculateInterest(null, "6", "10000", 1, false));
    }
}
