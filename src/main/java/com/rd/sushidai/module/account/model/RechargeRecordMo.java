/*
 * One recharge or fund-flow row. yeartime and show carry a year header with each record, so the
 * list draws that header only on rows whose show is true.
 */
package com.rd.sushidai.module.account.model;

/**
 * 充值记录(也用于资金流水)
 */
public class RechargeRecordMo {
    private String name;
    /** 金额 */
    private double money;
    /** 时间 */
    private long addTime;
    /** 状态说明 */
    private String statusStr;
    /** 年份标题 */
    private String yeartime;
    /** 是否显示年份标题 */
    private boolean show;

    public String getName() {
        return name;
    }

    public double getMoney() {
        return money;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getYeartime() {
        return yeartime;
    }

    public boolean isShow() {
        return show;
    }
}
