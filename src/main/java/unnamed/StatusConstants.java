/*
 * Shared constants used as compare-and-display values. They cover Chinese labels for states of
 * repayments, transfers, tenders, recharges, withdrawals and loans, along with repayment style
 * labels. They also give int and string forms of -1 through 9 and the text of the two boolean
 * values.
 */
package unnamed;

public class StatusConstants {


    /**
     * Labels for return and transfer states of an investment.
     */
    public static final String RETURNING = "回款中";
    public static final String RETURNED = "已回款";
    public static final String TRANSFERRING = "转让中";
    public static final String TRANSFERRED = "已转让";
    /**
     * Labels telling manually placed tenders from automatic ones.
     */
    public static final String MANUAL_TENDER = "手动投标";
    public static final String AUTO_TENDER = "自动投标";
    /**
     * Outcome and in-progress labels for recharges and withdrawals; UNDER_REVIEW sits between
     * them.
     */
    public static final String RECHARGE_FAILED = "充值失败";
    public static final String RECHARGE_SUCCESS = "充值成功";
    public static final String UNDER_REVIEW = "审核中";
    public static final String WITHDRAW_FAILED = "提现失败";
    public static final String WITHDRAW_SUCCESS = "提现成功";
    public static final String WITHDRAWING = "提现中";
    /**
     * Repayment style labels.
     */
    public static final String MONTHLY_INTEREST_PRINCIPAL_AT_MATURITY = "每月还息到期还本";
    public static final String LUMP_SUM_REPAYMENT = "一次性还款";
    public static final String MONTHLY_INSTALLMENT = "按月分期还款";
    public static final String PREPAID_INTEREST_PRINCIPAL_AT_MATURITY = "提前付息到期还本";
    public static final String MONTHLY_PREPAID_INTEREST_PRINCIPAL_AT_MATURITY = "每月提前还息到期还本";
    /**
     * Loan lifecycle labels, from bidding through review outcomes to repayment and assignment.
     */
    public static final String BIDDING = "招标中";
    public static final String FIRST_REVIEW_REJECTED = "初审未通过";
    public static final String FULL_PENDING_REVIEW = "满标待审";
    public static final String REPAYING = "还款中";
    public static final String SECOND_REVIEW_REJECTED = "复审未通过";
    public static final String RETRACTED = "已撤回";
    public static final String TENDER_FAILED = "流标";
    public static final String REPAID = "已还款";
    public static final String ASSIGNMENT_PENDING = "受让待处理";

    public static final int NEGATIVE_ONE = -1;

    /**
     * FAILED, further down, holds the same text as FAILURE, so an equals check against either
     * matches the same value.
     */
    public static final String SUCCESS = "成功";
    public static final String FAILURE = "失败";
    /**
     * Int constants for 0 through 9, paired with the _TEXT strings below, which hold the same
     * digits.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int NINE = 9;

    public static final String NEGATIVE_ONE_TEXT = "-1";
    public static final String ZERO_TEXT = "0";
    public static final String ONE_TEXT = "1";
    public static final String TWO_TEXT = "2";

    public static final String THREE_TEXT = "3";
    public static final String FOUR_TEXT = "4";
    public static final String FIVE_TEXT = "5";
    public static final String SIX_TEXT = "6";
    public static final String SEVEN_TEXT = "7";
    public static final String EIGHT_TEXT = "8";
    public static final String NINE_TEXT = "9";

    /**
     * Same text that Boolean.toString gives for each value.
     */
    public static final String TRUE_TEXT = "true";
    public static final String FALSE_TEXT = "false";

    public static final String FAILED = "失败";
    public static final String INVESTING = "投资中";

}
