/*
 * Holds one bank card entry for a card list: bank acronym, icon path, name, full and masked card
 * numbers, and isFast and status flags, all as Strings. It can be created empty and filled through
 * setters, or filled at once through the seven-argument constructor. onItemClick shows the bank
 * name in a short toast when an item view is clicked.
 */
package com.rd.sushidai.module.account.model;

import android.view.View;
import android.widget.Toast;

/***
 * 银行卡列表
 */
public class BankCardListMo {
    private String bankAcronym;
    private String bankIconPath;
    private String bankName;
    private String bankCardNo;
    private String hideBankCardNo;
    private String isFast;
    private String status;

    public BankCardListMo(){

    }

    /**
     * Arguments are assigned in declaration order. Swapping two Strings at a call site still
     * compiles but stores the values in the wrong fields.
     */
    public BankCardListMo(String bankAcronym, String bankIconPath, String bankName, String bankCardNo, String hideBankCardNo, String isFast, String status) {
        this.bankAcronym = bankAcronym;
        this.bankIconPath = bankIconPath;
        this.bankName = bankName;
        this.bankCardNo = bankCardNo;
        this.hideBankCardNo = hideBankCardNo;
        this.isFast = isFast;
        this.status = status;
    }

    public String getBankAcronym() {
        return bankAcronym;
    }

    public void setBankAcronym(String bankAcronym) {
        this.bankAcronym = bankAcronym;
    }

    public String getBankIconPath() {
        return bankIconPath;
    }

    public void setBankIconPath(String bankIconPath) {
        this.bankIconPath = bankIconPath;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getHideBankCardNo() {
        return hideBankCardNo;
    }

    public void setHideBankCardNo(String hideBankCardNo) {
        this.hideBankCardNo = hideBankCardNo;
    }

    public String getIsFast() {
        return isFast;
    }

    public void setIsFast(String isFast) {
        this.isFast = isFast;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Uses the clicked view's context for the toast and reads the name through getBankName, so a
     * null name is shown as the text null.
     */
    public void onItemClick(View view) {
        Toast.makeText(view.getContext(), "bank name = " + getBankName(), Toast.LENGTH_SHORT).show();
    }

}
