/*
 * Holds one entry of the user's own loans as text filled in through setters, and turns the stored
 * status code into a display label from StatusConstants when getStatusStr is read. Amounts,
 * period, count and progress all stay strings, so nothing here parses, checks or formats them.
 */
package com.rd.sushidai.module.account.model;

import unnamed.StatusConstants;

/**
 * 我的借款
 */
public class BorrowMo {
    private String name;
    /** 借款总额 */
    private String allAmount;
    /** 已筹金额 */
    private String collectAmount;
    /** 借款状态 */
    private String status;
    /** 借款类型 */
    private String typeStr;
    private String apr;
    /** 借款期限(天) */
    private String timeLimit;
    /** 投资次数 */
    private String tenderTimes;
    /** 筹款进度(百分比) */
    private String progress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    /**
     * Only a setter exists for the raw code; readers get the status through getStatusStr, which
     * hands back the label rather than the code.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 借款状态说明: 1 招标中, 2 还款中, 3 满标待审, 4 初审未通过, 5 复审未通过, 6 已撤回, 7 流标,
     * 8 已还款; any other code gives null.
     */
    public String getStatusStr() {
        // A switch on a null String throws NullPointerException, so an unset status returns null
        // here, the same result as an unknown code.
        if (status == null) {
            return null;
        }
        // Codes match as exact strings, not numbers: "3" gives the full-pending-review label,
        // while "03" or "3 " fall to default and give null.
        switch (status) {
            case "1":
                return StatusConstants.BIDDING;
            case "2":
                return StatusConstants.REPAYING;
            case "3":
                return StatusConstants.FULL_PENDING_REVIEW;
            case "4":
                return StatusConstants.FIRST_REVIEW_REJECTED;
            case "5":
                return StatusConstants.SECOND_REVIEW_REJECTED;
            case "6":
                return StatusConstants.RETRACTED;
            case "7":
                return StatusConstants.TENDER_FAILED;
            case "8":
                return StatusConstants.REPAID;
            default:
                return null;
        }
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public String getProgress() {
        return progress;
    }
}
