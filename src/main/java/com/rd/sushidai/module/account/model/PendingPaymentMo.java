/*
 * One row of the repayment schedule, pending or received: the loan name, the current and total
 * periods as strings, principal plus interest as a double, and the repayment time as a long.
 */
package com.rd.sushidai.module.account.model;

/**
 * 回款计划(待收/已收)
 */
public class PendingPaymentMo {
    /** 借款名称 */
    private String name;
    /** 当前期数 */
    private String period;
    /** 总期数 */
    private String allPeriod;
    /** 本息合计 */
    private double totalCapital;
    /** 回款时间 */
    private long repaymentTime;

    public String getName() {
        return name;
    }

    public String getPeriod() {
        return period;
    }

    public String getAllPeriod() {
        return allPeriod;
    }

    public double getTotalCapital() {
        return totalCapital;
    }

    public long getRepaymentTime() {
        return repaymentTime;
    }
}
