/*
 * Plain data holder for a bond tender: account balances, interest totals, a bond rate, a minimum
 * amount, flags for authorization, freezing and payment password, plus a session id and an
 * authorize type. Every member is a field with a getter and a setter, and no setter notifies
 * observers, so a view bound to this object shows new values only after it rebinds.
 */
package com.rd.sushidai.module.product.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Extends BaseObservable for data binding and implements Serializable; all of its own fields are
 * primitives or Strings, so they serialize without extra handling.
 */
public class BondTenderMo extends BaseObservable implements Serializable {
    /**
     * Read and written through isAuthorized and setAuthorized, whose names differ from the
     * field's.
     */
    private boolean authorize;

    private boolean frozen;

    private double accountWait;

    private double allNeePayInterest;

    private boolean hasSetPayPwd;

    /**
     * sessionId and authorizeType are the only fields that can be null, and both start as null
     * until set.
     */
    private String sessionId;

    private double useMoney;

    private double minBondMoney;

    private String authorizeType;

    private double allInterest;

    private double amount;

    private double bondApr;

    public double getAccountWait() {
        return accountWait;
    }

    public void setAccountWait(double accountWait) {
        this.accountWait = accountWait;
    }

    public double getAllNeePayInterest() {
        return allNeePayInterest;
    }

    public void setAllNeePayInterest(double allNeePayInterest) {
        this.allNeePayInterest = allNeePayInterest;
    }

    public boolean isAuthorized() {
        return authorize;
    }

    public void setAuthorized(boolean authorize) {
        this.authorize = authorize;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(double useMoney) {
        this.useMoney = useMoney;
    }

    public double getMinBondMoney() {
        return minBondMoney;
    }

    public void setMinBondMoney(double minBondMoney) {
        this.minBondMoney = minBondMoney;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public double getAllInterest() {
        return allInterest;
    }

    public void setAllInterest(double allInterest) {
        this.allInterest = allInterest;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getBondApr() {
        return bondApr;
    }

    public void setBondApr(double bondApr) {
        this.bondApr = bondApr;
    }
}
