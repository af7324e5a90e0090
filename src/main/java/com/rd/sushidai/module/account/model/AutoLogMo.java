/*
 * Auto-tender log entry with status, amount, time and loan name, read through getters only.
 */
package com.rd.sushidai.module.account.model;

/**
 * 自动投标记录
 */
public class AutoLogMo {
    /** 状态:1 成功, 其他失败 */
    private int status;
    /** 投标金额 */
    private int tenderMoney;
    /** 投标时间 */
    private long addtime;
    /** 借款名称 */
    private String borrowName;

    public int getStatus() {
        return status;
    }

    /**
     * An int, so amounts are whole numbers.
     */
    public int getTenderMoney() {
        return tenderMoney;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getBorrowName() {
        return borrowName;
    }
}
