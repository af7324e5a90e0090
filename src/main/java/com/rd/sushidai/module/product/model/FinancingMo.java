/*
 * Model of one financing listing that builds on ProjectInfo's fields (progress, status, timeType,
 * type, addTime, uuid, name) and turns them into display values: sold-out and stamp flags, a day
 * or month term label, an amount range, a start time sum and a type icon. Several getters parse
 * those inherited strings on every call, so a null or non-numeric value fails inside the getter
 * rather than when the object is filled. The click listener it returns sends logged-out users to
 * the login screen and everyone else to the detail screen for this listing.
 */
package com.rd.sushidai.module.product.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.module.product.activity.FinancingDetailAct;
import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;

/**
 * 标的
 */
public class FinancingMo extends ProjectInfo {
    /**
     * paybackTypeStr has only a setter; getPaybackType and setPaybackType read and write
     * repayType, so both payback-type pairs share one field.
     */
    private String paybackTypeStr, repayType;
    private boolean canTender, newbieOnly;
    private String aprAdd;
    private double minAmount, maxAmount;
    /**
     * These two fields are written by their setters but never read: isSoldOut and isShowStamp
     * compute their answers from progress and status instead.
     */
    private boolean isSoldOut, isShowStamp;
    private String timeToStart;

    public boolean isNewbieOnly() {
        return newbieOnly;
    }

    public void setNewbieOnly(boolean newbieOnly) {
        this.newbieOnly = newbieOnly;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setPaybackTypeStr(String paybackTypeStr) {
        this.paybackTypeStr = paybackTypeStr;
    }

    public void setSoldOut(boolean soldOut) {
        isSoldOut = soldOut;
    }

    public void setShowStamp(boolean showStamp) {
        isShowStamp = showStamp;
    }

    /**
     * 即将开始的时间
     */
    public String getTimeToStart() {
        return timeToStart;
    }

    public void setTimeToStart(String timeToStart) {
        this.timeToStart = timeToStart;
    }

    public String getPaybackType() {
        return repayType;
    }

    public void setPaybackType(String paybackType) {
        this.repayType = paybackType;
    }

    public String getRepayType() {
        return repayType;
    }

    public void setRepayType(String repayType) {
        this.repayType = repayType;
    }

    public boolean isCanTender() {
        return canTender;
    }

    public void setCanTender(boolean canTender) {
        this.canTender = canTender;
    }

    public String getAprAdd() {
        return aprAdd;
    }

    public void setAprAdd(String aprAdd) {
        this.aprAdd = aprAdd;
    }

    public boolean isSoldOut() {
        // Parses progress as a double and treats 100 or more as sold out: "99.5" gives false,
        // "100" gives true; a null progress throws.
        return !(Double.valueOf(progress) < 100);
    }

    /**
     * 还款中(2)、已还完(8) 不显示
     */
    public boolean isShowStamp() {//标志
        // An empty or null status is written back as "0" so the parse below succeeds; this changes
        // the shared field, and status 0 shows the stamp.
        if (TextUtils.isEmpty(status)) {
            status = "0";
        }
        int statusCode = Integer.valueOf(status);
        return !(statusCode == 2//还款中
                || statusCode == 8);//已还完
    }

    public boolean isDay() {
        // Any timeType other than "0" counts as days, so "0" means months, matching the labels in
        // getTimeType; a null timeType throws.
        return !timeType.equals("0");
    }

    /**
     * 限额
     */
    public String getLimit() {
        // A min of 100 and a max of 0 give the formatted 100 followed by "元 ~ 无限制"; a max of 0
        // means no upper limit.
        String àmounth = StringUtils.formatMoney(getMinAmount()) + "元 ~ ";
        String maxAmounth = getMaxAmount() != 0 ? StringUtils.formatMoney(getMaxAmount()) + "元" : "无限制";
        return àmounth + maxAmounth;
    }

    /**
     * 起投时间转换
     */
    public String getStratTenderTime() {
        // Both strings are parsed as longs and added, and the sum is returned as text: timeToStart
        // "3600" and addTime "1000" give "4600"; a null or non-numeric value throws
        // NumberFormatException.
        return (Long.valueOf(getTimeToStart()) + Long.valueOf(getAddTime())) + "";
    }

    /**
     * 项目期限
     */
    @Override
    public String getTimeType() {
        // Overrides the inherited getter to return a label, so callers get text rather than the
        // raw code; isDay reads the field directly.
        return isDay() ? "项目期限(天)" : "项目期限(月)";
    }

    public Drawable getImgType() {
        int resId = 0;
        // Types "112" and "102" map to icons; any other value leaves resId at 0 and the method
        // returns null, so no icon is shown. A null type throws, as a switch on a String does.
        switch (type) {
            case "112":
                resId = R.drawable.biao_dan;
                break;
            case "102":
                resId = R.drawable.biao_xin;
                break;
        }
        if (resId == 0) {
            return null;
        } else {
            return ContextCompat.getDrawable(ActivityUtils.getContext(), resId);
        }
    }

    @Override
    protected void definitionStatus(String status) {

    }

    @Override
    protected void definitionType(String type) {
    }

    /**
     * Each call returns a new listener, and the login check runs at click time, so a later login
     * takes effect without rebinding.
     */
    public View.OnClickListener onClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(LoginAct.class);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("uuid", FinancingMo.this.uuid);
                intent.putExtra("name", FinancingMo.this.name);
                ActivityUtils.startActivity(FinancingDetailAct.class, intent);
            }
        };
    }

}
