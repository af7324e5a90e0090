/*
 * Holds the data for starting a bank card binding: bind order number, bound phone, real name,
 * session id and the list of opening banks as OpeningBankMo entries.
 */
package com.rd.sushidai.module.account.model;

import java.util.ArrayList;

/**
 * @describe 绑定穷通宝银行卡请求初始化
 */

public class InitialAddBankMo {
    String availableBankList;
    String bindOrderNo;
    ArrayList<OpeningBankMo> mtBankList;
    String realName;
    String sessionId;
    String mtBankPhone;

    public String getBindOrderNo() {
        return bindOrderNo;
    }

    public void setBindOrderNo(String bindOrderNo) {
        this.bindOrderNo = bindOrderNo;
    }

    public String getMtBankPhone() {
        return mtBankPhone;
    }

    public void setMtBankPhone(String mtBankPhone) {
        this.mtBankPhone = mtBankPhone;
    }

    public ArrayList<OpeningBankMo> getMtBankList() {
        return mtBankList;
    }

    /**
     * Stores the given ArrayList reference as is, so later changes to that list show through
     * getMtBankList.
     */
    public void setMtBankList(ArrayList<OpeningBankMo> mtBankList) {
        this.mtBankList = mtBankList;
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
}
