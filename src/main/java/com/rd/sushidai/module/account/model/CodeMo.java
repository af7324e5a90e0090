/*
 * Carries the data returned after a verification code is sent for binding a bank card: bank lists,
 * real name, session id, bound phone number and a bind order number. All fields are
 * package-private Strings with plain accessors. Unlike InitialAddBankMo, mtBankList here is a
 * single String rather than a list of OpeningBankMo.
 */
package com.rd.sushidai.module.account.model;

/**
 * @describe 绑定穷通宝银行卡请求发送验证码成功后mo
 */

public class CodeMo {
    /**
     * Package-private fields can also be written directly by other classes in this package,
     * bypassing the setters.
     */
    String availableBankList;
    String realName;
    String sessionId;
    /** 绑定手机号 */
    String mtBankPhone;
    /**绑定穷通宝银行卡 * mtBankCardID */
    String mtBankList;
    String bindOrderNo;

    public String getAvailableBankList() {
        return availableBankList;
    }

    public void setAvailableBankList(String availableBankList) {
        this.availableBankList = availableBankList;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMtBankPhone() {
        return mtBankPhone;
    }

    public void setMtBankPhone(String mtBankPhone) {
        this.mtBankPhone = mtBankPhone;
    }

    public String getMtBankList() {
        return mtBankList;
    }

    public void setMtBankList(String mtBankList) {
        this.mtBankList = mtBankList;
    }

    public String getBindOrderNo() {
        return bindOrderNo;
    }

    public void setBindOrderNo(String bindOrderNo) {
        this.bindOrderNo = bindOrderNo;
    }
}
