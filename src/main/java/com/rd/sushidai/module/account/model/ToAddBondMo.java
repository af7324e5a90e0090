/*
 * Holds the inputs for transferring a held bond (amount, discount rate in percent, rate limits,
 * fee settings and total income) and derives the figures shown before submitting. discount()
 * applies the rate directly to money. fee() and creditDealAmt() hand the same fields to
 * ProfitCalculator, with the rate converted from a percent to a fraction. enabled() checks the
 * amount against the minimum, and feeType() builds the fee text with a unit string read from app
 * resources.
 */
package com.rd.sushidai.module.account.model;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;

import unnamed.ProfitCalculator;

/**
 * @Description:去添加债权model
 **/
public class ToAddBondMo {

    private String sessionId;//sid
    private double money;
    /**
     * Kept as a percent; every derived method divides it by 100 before use.
     */
    private double bondApr;//转让折让率
    private String protrcolUrl;//协议链接

    private double minBondApr;//最小折让率
    private double maxBondApr;//最大折让率
    private boolean isFrozen;//账户冻结
    private double totalIncome;//总收益
    private double minSoldAllAmount;//最小可转让起
    private String sellFee;
    private int feeType;
    private boolean transferAllBond = false;

    public boolean isTransferAllBond() {
        return transferAllBond;
    }

    public void setTransferAllBond(boolean transferAllBond) {
        this.transferAllBond = transferAllBond;
    }

    public double getMinBondApr() {
        return minBondApr;
    }

    public void setMinBondApr(double minBondApr) {
        this.minBondApr = minBondApr;
    }

    public double getMaxBondApr() {
        return maxBondApr;
    }

    public void setMaxBondApr(double maxBondApr) {
        this.maxBondApr = maxBondApr;
    }

    public boolean isFrozen() {
        return isFrozen;
    }

    public void setFrozen(boolean frozen) {
        isFrozen = frozen;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public double getMinSoldAllAmount() {
        return minSoldAllAmount;
    }

    public void setMinSoldAllAmount(double minSoldAllAmount) {
        this.minSoldAllAmount = minSoldAllAmount;
    }

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    public String getSellFee() {
        return sellFee;
    }

    public void setSellFee(String sellFee) {
        this.sellFee = sellFee;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getBondApr() {
        return bondApr;
    }

    public void setBondApr(double bondApr) {//转让率
        this.bondApr = bondApr;
    }

    public String getProtrcolUrl() {
        return protrcolUrl;
    }

    public void setProtrcolUrl(String protrcolUrl) {
        this.protrcolUrl = protrcolUrl;
    }

    public double discount() {//折让
        // Example: money 1000 and bondApr 2 give 1000 * (1 - 0.02) = 980.
        return money * (1.0 - bondApr / 100.0);
    }

    public double fee() {
        // sellFee is parsed from its string form here, and the rate goes in as a fraction, the
        // same as in creditDealAmt.
        return ProfitCalculator.computeWeighted(StringUtils.toDouble(sellFee), maxBondApr, feeType, money, bondApr / 100.0, totalIncome, 0);
    }

    public double creditDealAmt() {
        return ProfitCalculator.netAmount(money, bondApr / 100.0, totalIncome, 0);
    }

    public boolean enabled() {
        // An amount equal to the minimum counts as enabled, so money 100 with minSoldAllAmount 100
        // returns true.
        return money >= minSoldAllAmount;
    }

    public String feeType() {
        // A feeType of 1 shows sellFee unchanged with the yuan unit. Any other value treats
        // sellFee as a fraction and scales it by 100, so "0.5" becomes 50.0 followed by the
        // percent unit. This needs the context from ActivityUtils to be available.
        return feeType == 1 ? sellFee + ActivityUtils.getContext().getString(R.string.unit_yuan) : (StringUtils.toDouble(sellFee) * 100) + ActivityUtils.getContext().getString(R.string.unit_percent);
    }

}
