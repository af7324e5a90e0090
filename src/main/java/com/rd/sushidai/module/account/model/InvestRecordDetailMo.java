/*
 * Detail of one investment: the loan name and status, amounts, rates, profits, repayment type and
 * times, plus its repayment schedule. Two values are derived by walking collections, where a
 * period with status 0 counts as unpaid. getNextPayTime converts each unpaid period's addTime with
 * StringUtils.timeToMillis and keeps the smallest. getNoPayPeriod counts those same periods.
 */
package com.rd.sushidai.module.account.model;

import com.rd.sushidai.utils.StringUtils;

import java.util.List;

/**
 * 投资记录详情
 */
public class InvestRecordDetailMo {
    /** 借款标的标识 */
    private String uuid;
    /** 借款标的名称 */
    private String name;
    /** 状态:1 投资成功(回款中) */
    private int status;
    /** 状态说明 */
    private String statusStr;
    /** 投资金额 */
    private String money;
    /** 抵用金额 */
    private String discount;
    /** 年化收益率 */
    private String apr;
    /** 已赚收益 */
    private String profitYet;
    /** 待收收益 */
    private String collectProfit;
    /** 预期总收益 */
    private String totalProfit;
    /** 还款方式 */
    private String repaymentType;
    /** 投资时间 */
    private long starTime;
    /** 计息时间 */
    private String interestTime;
    /** 回款计划 */
    private List<InvestRecordDetailCollectionItemMo> collections;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getMoney() {
        return money;
    }

    public String getDiscount() {
        return discount;
    }

    public String getApr() {
        return apr;
    }

    public String getProfitYet() {
        return profitYet;
    }

    public String getCollectProfit() {
        return collectProfit;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    /**
     * The investment time is a long, unlike interestTime, which stays a string.
     */
    public long getStarTime() {
        return starTime;
    }

    public String getInterestTime() {
        return interestTime;
    }

    public List<InvestRecordDetailCollectionItemMo> getCollections() {
        return collections;
    }

    /** 未回款期中最早的时间, 0 if every period is paid */
    public long getNextPayTime() {
        long tempTime = 0;
        for (InvestRecordDetailCollectionItemMo item : collections) {
            if (item.getStatus() == 0) {
                long time = StringUtils.timeToMillis(item.getAddTime());
                // A tempTime of 0 means nothing has been found yet, so the first unpaid time is
                // always taken. For example, unpaid times 500, 300 and 400 move tempTime to 500,
                // then 300, and it stays at 300.
                if (tempTime == 0 || tempTime > time) {
                    tempTime = time;
                }
            }
        }
        return tempTime;
    }

    /** 未回款期数 */
    public int getNoPayPeriod() {
        // Counts the same status 0 periods that getNextPayTime looks at, so three unpaid periods
        // out of twelve give 3.
        int period = 0;
        for (InvestRecordDetailCollectionItemMo item : collections) {
            if (item.getStatus() == 0) {
                period++;
            }
        }
        return period;
    }
}
