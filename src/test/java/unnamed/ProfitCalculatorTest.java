/*
 * Checks the static sums of ProfitCalculator against fixed numbers, each within 1e-9.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The fee sums of a bond transfer. */
public class ProfitCalculatorTest {

    @Test
    public void netAmountTakesTheFeeAddsTheBonusLessTheRecharge() {
        // The expected 885 equals 1000 − 1000 × 0.02 + 5 − 100.
        assertEquals(885, ProfitCalculator.netAmount(1000, 0.02, 5, 100), 1e-9);
    }

    @Test
    public void modeOneDropsARateAboveItsLimit() {
        assertEquals(0, ProfitCalculator.clampByMode(2000, 2, 1, 1000, 0.02, 5, 100), 1e-9);
        // A rate of 3 is kept although the second argument is 2, so that argument does not cap the
        // rate in mode 1.
        assertEquals(3, ProfitCalculator.clampByMode(3, 2, 1, 1000, 0.02, 5, 100), 1e-9);
    }

    @Test
    public void modeTwoCapsTheRateAndOtherModesGiveZero() {
        assertEquals(5, ProfitCalculator.clampByMode(8, 5, 2, 0, 0, 0, 0), 1e-9);
        assertEquals(0, ProfitCalculator.clampByMode(8, 5, 3, 0, 0, 0, 0), 1e-9);
        assertEquals(0, ProfitCalculator.clampByMode(8, 0, 2, 0, 0, 0, 0), 1e-9);
    }

    @Test
    public void weightedIsNetAmountTimesTheClampedRate() {
        // 885 is the net amount from the first test, and 5 is the rate 8 capped to 5 in mode 2.
        assertEquals(885 * 5, ProfitCalculator.computeWeighted(8, 5, 2, 1000, 0.02, 5, 100), 1e-9);
    }
}
