/*
 * Static arithmetic for a net amount and a rate weighted by it: netAmount combines balance, fee,
 * bonus and recharge, clampByMode limits a rate by mode, and computeWeighted multiplies the two.
 */
package unnamed;

public class ProfitCalculator {
    public static double netAmount(double balance, double feeRate, double bonus, double recharge) {
        // For balance 1000, feeRate 0.01, bonus 50 and recharge 200: 1000 - 10 + 50 - 200 = 840.
        return balance - balance * feeRate + bonus - recharge;
    }

    public static double clampByMode(double chanceRate,
                                      double maxPlacements,
                                      int chanceMode,
                                      double balance,
                                      double feeRate,
                                      double bonus,
                                      double recharge) {
        // Zero placements gives 0 in every mode.
        if (maxPlacements == 0) {
            return 0;
        }
        // Mode 1 keeps the rate unless it exceeds placements times the net amount, and then gives
        // 0; mode 2 caps it at maxPlacements, so rate 5 with 3 placements gives 3; any other mode
        // gives 0.
        switch (chanceMode) {
            case 1:
                if (chanceRate > maxPlacements * netAmount(balance, feeRate, bonus, recharge)) {
                    return 0;
                }
                break;
            case 2:
                if (maxPlacements < chanceRate) {
                    return maxPlacements;
                }
                break;
            default:
                return 0;
        }
        return chanceRate;
    }

    public static double computeWeighted(double chanceRate,
                                  double maxPlacements,
                                  int chanceMode,
                                  double balance,
                                  double feeRate,
                                  double bonus,
                                  double recharge) {
        // With the figures above, mode 2, rate 5 and 3 placements give 840 * 3 = 2520.
        return netAmount(balance, feeRate, bonus, recharge)
                * clampByMode(chanceRate, maxPlacements, chanceMode, balance, feeRate, bonus, recharge);
    }
}
