package com.rd.sushidai.module.account.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;

import java.io.Serializable;

/**
 * 红包
 * Observable so a row redraws its check box when isCheck changes; Serializable so the list can
 * travel in an Intent.
 */
public class CouponMo extends BaseObservable implements Serializable {
    private String id;
    private String name;
    /** 红包金额 */
    private String amount;
    /** 过期时间 */
    private String expireTime;
    /** 状态:0 可使用, 1 已使用, 2 已过期 */
    private int status;
    /** 是否需要兑换后才能使用 */
    private boolean exchang;
    /** 是否选中 */
    private boolean isCheck;
    /** 兑换按钮的点击处理 */
    private transient View.OnClickListener couponClick;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public boolean enabled() {
        return status == 0;
    }

    /**
     * 不可用时显示的印章: 已使用 or 已过期, null while usable.
     */
    public Drawable getDrawable() {
        int resId = 0;
        switch (status) {
            case 1:
                resId = R.drawable.coupon_used;
                break;
            case 2:
                resId = R.drawable.coupon_expired;
                break;
        }
        if (resId == 0) {
            return null;
        } else {
            return ContextCompat.getDrawable(ActivityUtils.getContext(), resId);
        }
    }

    @Bindable
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // 21 is the BR id of isCheck.
        notifyPropertyChanged(21);
    }

    public boolean isExchang() {
        return exchang;
    }

    /**
     * 兑换按钮只在非选择模式下显示
     */
    public boolean isExchang(boolean checked) {
        return exchang && !checked;
    }

    public void setCouponClick(View.OnClickListener couponClick) {
        this.couponClick = couponClick;
    }

    public void exchangClick(View view) {
        couponClick.onClick(view);
    }
}
