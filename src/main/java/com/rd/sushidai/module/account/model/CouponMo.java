/*
 * A red-packet ticket that adds an amount and an exchange flag to TicketMo. The list sets a click
 * listener, and exchangClick forwards exchange-button clicks to it.
 */
package com.rd.sushidai.module.account.model;

import android.view.View;

/**
 * 红包
 */
public class CouponMo extends TicketMo {
    /** 红包金额 */
    private String amount;
    /** 是否需要兑换后才能使用 */
    private boolean exchang;
    /** 兑换按钮的点击处理 */
    private transient View.OnClickListener couponClick;

    public String getAmount() {
        return amount;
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

    /**
     * setCouponClick must run before the button is clicked, because the listener is called
     * directly.
     */
    public void exchangClick(View view) {
        couponClick.onClick(view);
    }
}
