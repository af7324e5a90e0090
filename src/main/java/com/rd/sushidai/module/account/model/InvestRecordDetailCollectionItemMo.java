/*
 * One period of a repayment schedule as parsed from the response. InvestRecordDetailMo scans the
 * entries with status 0 to find the next payment time and the unpaid count.
 */
package com.rd.sushidai.module.account.model;

/**
 * 回款计划中的一期
 */
public class InvestRecordDetailCollectionItemMo {
    /** 期数, 从 0 开始 */
    private int period;
    /** 回款金额 */
    private String amount;
    /** 回款时间 */
    private String addTime;
    /** 状态:0 未回款 */
    private int status;
    /** 状态说明 */
    private String statusStr;

    public int getPeriod() {
        return period;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
