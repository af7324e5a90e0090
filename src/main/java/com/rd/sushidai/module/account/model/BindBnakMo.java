/*
 * Holds the bank-card binding form: the chosen bank id, the card number typed twice, the reserved
 * phone, the SMS code and the order number returned when the code was sent, plus a session id. The
 * caller fills it through setters and then submits it as the JSON request body.
 */
package com.rd.sushidai.module.account.model;

/**
 * 绑定银行卡请求(以 JSON 请求体提交)
 */
public class BindBnakMo {
    /** 开户银行id */
    private String dictBankId;
    /** 银行卡号 */
    private String bankNo;
    /** 确认卡号 */
    private String comfirmAccount;
    /** 预留手机号 */
    private String bankPhone;
    /** 短信验证码 */
    private String bindPhoneCode;
    /** 绑卡订单号(发送验证码时返回) */
    private String bindOrderNo;
    private String session_id;

    public String getDictBankId() {
        return dictBankId;
    }

    public void setDictBankId(String dictBankId) {
        this.dictBankId = dictBankId;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getComfirmAccount() {
        return comfirmAccount;
    }

    /**
     * The confirmation entry is stored separately from bankNo so the two can be compared before
     * submitting. Nothing in this class compares them.
     */
    public void setComfirmAccount(String comfirmAccount) {
        this.comfirmAccount = comfirmAccount;
    }

    public void setBankPhone(String bankPhone) {
        this.bankPhone = bankPhone;
    }

    public void setBindPhoneCode(String bindPhoneCode) {
        this.bindPhoneCode = bindPhoneCode;
    }

    public void setBindOrderNo(String bindOrderNo) {
        this.bindOrderNo = bindOrderNo;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
