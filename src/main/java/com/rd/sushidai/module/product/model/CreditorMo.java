package com.rd.sushidai.module.product.model;

/**
 * 债权转让列表项
 */
public class CreditorMo {
    /** 债权id */
    private String id;
    /** 借款标识 */
    private String uuid;
    private String name;
    /** 转让折让率 */
    private String apr;
    /** 借款年化利率 */
    private String borrowApr;
    /** 转让进度(百分比) */
    private String progress;
    /** 剩余天数 */
    private int remainDays;

    /**
     * id names the bond; uuid names its loan.
     */
    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    /**
     * apr is the transfer discount rate; borrowApr is the loan's own annual rate.
     */
    public String getApr() {
        return apr;
    }

    public String getBorrowApr() {
        return borrowApr;
    }

    public String getProgress() {
        return progress;
    }

    public int getRemainDays() {
        return remainDays;
    }

    /**
     * Sold out once the progress reaches 100, as for FinancingMo; a null or non-numeric progress
     * throws.
     */
    public boolean isSoldOut() {
        // Double.valueOf parses the text: "99.5" is not sold out, "100" and "100.0" are.
        return !(Double.valueOf(progress) < 100);
    }
}
