/*
 * Plain carrier for a withdrawal request: session, bank card number, pay password, amount as a
 * string, and bank display details. paypwd and payPwd are two separate fields with their own
 * accessors, and session_id is exposed through getSessionId/setSessionId.
 */
package com.rd.sushidai.module.account.model;

/**
 * @Description:提现 model
 **/
public class ToCashMo {

    private String session_id;//sid
    private String bank_no;//银行卡号
    /**
     * Separate from payPwd below, so setting one leaves the other unchanged.
     */
    private String paypwd;//支付密码
    /**
     * Kept as text, so no numeric parsing or validation happens in this class.
     */
    private String money;//提现金额

    /**
     * Starts as "4" unless setType replaces it.
     */
    private String type="4";
    private String bankName;//银行名称
    private String logoPicUrl;//银行logo
    private String bankId;
    /**
     * Independent of paypwd above; callers must set whichever field they read.
     */
    private String payPwd;
    private String mcrypt_key;

    public String getMcrypt_key() {
        return mcrypt_key;
    }

    public void setMcrypt_key(String mcrypt_key) {
        this.mcrypt_key = mcrypt_key;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getSessionId() {
        return session_id;
    }

    public void setSessionId(String session_id) {
        this.session_id = session_id;
    }

    public String getBank_no() {
        return bank_no;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public String getPaypwd() {
        return paypwd;
    }

    public void setPaypwd(String paypwd) {
        this.paypwd = paypwd;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public void setLogoPicUrl(String logoPicUrl) {
        this.logoPicUrl = logoPicUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
