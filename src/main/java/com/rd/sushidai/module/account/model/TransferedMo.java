/*
 * A bond that has already been transferred, holding its ids, name, amounts, fee, rate and time.
 * All of them are kept as strings exactly as parsed and exposed only through getters.
 */
package com.rd.sushidai.module.account.model;

import java.io.Serializable;

/**
 * 已转让的债权
 * Serializable, because TransferDetailAct receives it in its Intent.
 */
public class TransferedMo implements Serializable {
    /** 债权id */
    private String id;
    /** 借款标识 */
    private String uuid;
    private String name;
    /** 转让金额 */
    private String amount;
    /** 成交金额 */
    private String transfer;
    /** 转让管理费 */
    private String manageFee;
    /** 折让率 */
    private String apr;
    /** 转让时间 */
    private String addTime;

    /**
     * id identifies the bond itself and uuid the loan behind it, so the two are not
     * interchangeable when opening details.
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

    public String getAmount() {
        return amount;
    }

    public String getTransfer() {
        return transfer;
    }

    public String getManageFee() {
        return manageFee;
    }

    public String getApr() {
        return apr;
    }

    public String getAddTime() {
        return addTime;
    }
}
