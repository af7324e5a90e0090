/*
 * Carries the account state that payment pre-checks read: authorization, real-name and
 * pay-password flags, the authorization type, the bank-card count and a data-upload marker.
 * Controllers such as PNRController only read these values to decide whether an action may
 * proceed.
 */
package com.rd.sushidai.payment;

/**
 * 支付相关的前置检查Mo
 */
public class ToPaymentMo {
    /**
     * Each flag defaults to false, so a freshly built instance fails every check that requires it.
     */
    private boolean isAuthorize, realNameStatus, hasSetPayPwd;
    /**
     * Passed as the value of check code 2 when authorization is missing.
     */
    private String authorizeType;
    // 银行卡数量
    private int bankCardCount;
    /**
     * PNRController treats 0, the default, as "data not uploaded" and opens the upload screen
     * instead of proceeding.
     */
    private int isCardUp;

    public int getIsCardUp() {
        return isCardUp;
    }

    public void setIsCardUp(int isCardUp) {
        this.isCardUp = isCardUp;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public boolean isRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(boolean realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }
}
