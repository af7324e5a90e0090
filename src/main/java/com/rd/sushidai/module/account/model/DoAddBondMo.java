/*
 * Holds the values for a bond purchase: borrow and tender ids, amount, rate, bond name, type, kfid
 * and session id, all as Strings with no checks.
 */
package com.rd.sushidai.module.account.model;

/**
 * @describe 购买竹券
 */

public class DoAddBondMo {
    /**
     * Package-private fields can be set directly from this package as well as through the setters.
     */
    String borrow_id;
    /** 出借金额 */
    String bond_money;
    String bond_apr;
    /**  竹券名字*/
    String bond_name;
    String type;
    String kfid;
    String borrow_tender_id;
    /**
     * session_id is the only private field. Its accessors, getSessionId and setSessionId, drop the
     * underscore that the other accessors keep.
     */
    private String session_id;


    public String getBond_apr() {
        return bond_apr;
    }

    public void setBond_apr(String bond_apr) {
        this.bond_apr = bond_apr;
    }

    public String getBond_name() {
        return bond_name;
    }

    public void setBond_name(String bond_name) {
        this.bond_name = bond_name;
    }

    public String getBond_money() {
        return bond_money;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    public String getBorrow_id() {
        return borrow_id;
    }

    public void setBorrow_id(String borrow_id) {
        this.borrow_id = borrow_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public String getBorrow_tender_id() {
        return borrow_tender_id;
    }

    public void setBorrow_tender_id(String borrow_tender_id) {
        this.borrow_tender_id = borrow_tender_id;
    }

    public String getSessionId() {
        return session_id;
    }

    public void setSessionId(String session_id) {
        this.session_id = session_id;
    }
}
