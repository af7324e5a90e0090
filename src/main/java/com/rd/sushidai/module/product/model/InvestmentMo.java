/*
 * Holds what a tender screen needs for one investment: the user's balance and limits, flags for
 * payment password, authorization and directional lending, and the red-envelope, rate-up and
 * experience coupons the user may apply. Only estimatedEarnings is observable; its setter notifies
 * bound views, while every other setter just stores. The getCanUse methods combine the global
 * coupon switches with the lists and flags held here to decide which coupon kinds apply, and
 * getLimit formats the min and max amounts for display.
 */
package com.rd.sushidai.module.product.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.utils.CouponSwitches;
import com.rd.sushidai.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class InvestmentMo extends BaseObservable implements Serializable {
    /**
     * The three coupon lists start null and must be set before a getCanUse method finds its switch
     * on, since that method then calls size() on the list; an empty list means no coupon of that
     * kind.
     */
    private ArrayList<CouponMo> availableRedEnvelopes;
    private ArrayList<UpRateMo> availableUpRates;
    private ArrayList<ExperienceMo> availableExperiences;
    private boolean canUseExperience;
    private boolean hasSetPayPwd;
    private boolean authorized;
    private boolean directional;
    /**
     * A maxAmount of 0 is shown by getLimit as no upper limit.
     */
    private double remainAmount, useMoney, minAmount, maxAmount, tenderRedEnvelopeRate, canUseMaxExperienceAmount;
    private String sessionId, authorizeType;
    private String estimatedEarnings;


    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType(String authorizeType) {
        this.authorizeType = authorizeType;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(double useMoney) {
        this.useMoney = useMoney;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public double getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(double remainAmount) {
        this.remainAmount = remainAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public boolean isDirectional() {
        return directional;
    }

    public void setDirectional(boolean directional) {
        this.directional = directional;
    }

    public ArrayList<CouponMo> getAvailableRedEnvelopes() {
        return availableRedEnvelopes;
    }

    public void setAvailableRedEnvelopes(ArrayList<CouponMo> availableRedEnvelopes) {
        this.availableRedEnvelopes = availableRedEnvelopes;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd(boolean hasSetPayPwd) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public ArrayList<UpRateMo> getAvailableUpRates() {
        return availableUpRates;
    }

    public void setAvailableUpRates(ArrayList<UpRateMo> availableUpRates) {
        this.availableUpRates = availableUpRates;
    }

    public ArrayList<ExperienceMo> getAvailableExperiences() {
        return availableExperiences;
    }

    public void setAvailableExperiences(ArrayList<ExperienceMo> availableExperiences) {
        this.availableExperiences = availableExperiences;
    }

    public double getTenderRedEnvelopeRate() {
        return tenderRedEnvelopeRate;
    }

    public void setTenderRedEnvelopeRate(double tenderRedEnvelopeRate) {
        this.tenderRedEnvelopeRate = tenderRedEnvelopeRate;
    }

    public double getCanUseMaxExperienceAmount() {
        return canUseMaxExperienceAmount;
    }

    public void setCanUseMaxExperienceAmount(double canUseMaxExperienceAmount) {
        this.canUseMaxExperienceAmount = canUseMaxExperienceAmount;
    }

    public boolean isCanUseExperience() {
        return canUseExperience;
    }

    public void setCanUseExperience(boolean canUseExperience) {
        this.canUseExperience = canUseExperience;
    }

    /**
     * Marked bindable so layouts can observe it; its setter is the only one in the class that
     * fires a change.
     */
    @Bindable
    public String getEstimatedEarnings() {
        return estimatedEarnings;
    }

    public void setEstimatedEarnings(String earnings) {
        estimatedEarnings = earnings;
        // Fires a change for property id 12, so bound views watching that id reread
        // getEstimatedEarnings.
        notifyPropertyChanged(12);
    }

    public String getLimit() {
        // Same text as FinancingMo.getLimit but joined with " - ": a min of 50 and a max of 0 give
        // the formatted 50 followed by "元 - 无限制".
        String minAmounth = StringUtils.formatMoney(getMinAmount()) + "元 - ";
        String maxAmounth = getMaxAmount() != 0 ? StringUtils.formatMoney(getMaxAmount()) + "元" : "无限制";
        return minAmounth + maxAmounth;
    }

    public boolean getCanUseRedCoupen() {
        // True only when red envelopes are switched on and at least one is available; with the
        // switch off, && skips the list, so a null list does not throw.
        return CouponSwitches.isRedEnvelopeEnabled() && !(availableRedEnvelopes.size() == 0);
    }

    public boolean getCanUseUpCoupen() {
        return CouponSwitches.isUpRateEnabled() && !(availableUpRates.size() == 0);
    }

    public boolean getCanUseExpCoupen() {
        // Adds the canUseExperience flag to the switch and non-empty checks, so available
        // experience coupons stay unusable while that flag is false.
        return CouponSwitches.isExperienceEnabled() && !(availableExperiences.size() == 0) && isCanUseExperience();
    }
}
