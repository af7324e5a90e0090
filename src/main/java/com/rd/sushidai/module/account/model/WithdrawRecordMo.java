/*
 * One withdrawal record row, whose money, application time and status text are all strings shown
 * without conversion.
 */
package com.rd.sushidai.module.account.model;

/**
 * 提现记录
 */
public class WithdrawRecordMo {
    /** 提现金额 */
    private String money;
    /** 申请时间 */
    private String addTime;
    /** 状态说明 */
    private String statusStr;

    public String getMoney() {
        return money;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
