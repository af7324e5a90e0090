/*
 * Read-only row for one investor of a product: masked name, amount and time, all kept as server
 * text with getters only.
 */
package com.rd.sushidai.module.product.model;

/**
 * 投资记录(标的/债权的投资人)
 */
public class InvestRecordMo {
    /** 投资人(隐藏处理) */
    private String userName;
    /** 投资金额 */
    private String money;
    /** 投资时间 */
    private String tenderTime;

    public String getUserName() {
        return userName;
    }

    public String getMoney() {
        return money;
    }

    public String getTenderTime() {
        return tenderTime;
    }
}
