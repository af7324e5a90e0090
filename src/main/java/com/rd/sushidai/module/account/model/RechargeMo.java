/*
 * Initial data for the recharge and withdraw screens: the available balance as a double, the bound
 * BankCardMo list and a session id, all exposed only through getters.
 */
package com.rd.sushidai.module.account.model;

import java.util.List;

/**
 * 充值/提现初始化数据
 */
public class RechargeMo {
    /** 可用余额 */
    private double useMoney;
    /** 已绑定的银行卡 */
    private List<BankCardMo> bankCardList;
    private String sessionId;

    public double getUseMoney() {
        return useMoney;
    }

    public List<BankCardMo> getBankCardList() {
        return bankCardList;
    }

    public String getSessionId() {
        return sessionId;
    }
}
