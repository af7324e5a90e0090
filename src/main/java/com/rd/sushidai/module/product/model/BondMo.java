/*
 * Details of a bond on sale: the bond and original loan ids, the discount and loan rates, the
 * repayment type, remaining days, amounts, purchase count, progress and interest. Most values stay
 * strings as received. remainDays is an int, and minBondMoney and allInterest are doubles, so they
 * can be used in arithmetic without parsing.
 */
package com.rd.sushidai.module.product.model;

import java.io.Serializable;

/**
 * 债权详情
 * Serializable, because BondTenderAct receives it in its Intent.
 */
public class BondMo implements Serializable {
    /** 债权id */
    private String id;
    /** 原借款标识 */
    private String borrowId;
    /** 转让折让率 */
    private String apr;
    /** 原借款年化利率 */
    private String borrowApr;
    /** 原借款还款方式 */
    private String borrowRepayType;
    /** 剩余天数 */
    private int remainDays;
    /** 发布时间 */
    private String addTime;
    /** 状态 */
    private String status;
    /** 最低购买金额 */
    private double minBondMoney;
    /** 转让金额 */
    private String amount;
    /** 购买次数 */
    private String tenderTimes;
    /** 剩余可购买金额 */
    private String remainAmount;
    /** 转让进度(百分比) */
    private String progress;
    /** 待收利息总额 */
    private double allInterest;

    public String getId() {
        return id;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getApr() {
        return apr;
    }

    public String getBorrowApr() {
        return borrowApr;
    }

    public String getBorrowRepayType() {
        return borrowRepayType;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Held as a double, so an entered amount can be compared with it directly; for example, 50
     * against 100.0 falls below the minimum.
     */
    public double getMinBondMoney() {
        return minBondMoney;
    }

    public String getAmount() {
        return amount;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getProgress() {
        return progress;
    }

    /**
     * progress is the only field with a setter, so it can be replaced after parsing.
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    public double getAllInterest() {
        return allInterest;
    }
}
