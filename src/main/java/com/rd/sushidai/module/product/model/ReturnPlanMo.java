/*
 * Fixed snapshot of repayment progress: total periods, current period and status are set once in
 * the constructor as text and only read back afterwards.
 */
package com.rd.sushidai.module.product.model;

/**
 * 回款计划
 */
public class ReturnPlanMo {
    /** 总期数 */
    private String allCount;
    /** 状态:0 未回款 */
    private String status;
    /** 当前期数 */
    private String nowCount;

    public ReturnPlanMo(String allCount, String status, String nowCount) {
        this.allCount = allCount;
        this.status = status;
        this.nowCount = nowCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public String getStatus() {
        return status;
    }

    public String getNowCount() {
        return nowCount;
    }
}
