/*
 * One investment record row. Its getters feed the list item, and onItemClick opens
 * InvestmentDetailAct with this record's id.
 */
package com.rd.sushidai.module.account.model;

import android.content.Intent;
import android.view.View;

import com.rd.sushidai.module.account.activity.InvestmentDetailAct;
import com.rd.sushidai.utils.ActivityUtils;

/**
 * 投资记录
 */
public class InvestmentRecordMo {
    /** 投资记录id */
    private String id;
    private String name;
    /** 状态, "2" 以红色显示 */
    private String status;
    /** 状态说明 */
    private String statusStr;
    /** 投资金额 */
    private double money;
    /** 投资时间 */
    private long starTime;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public double getMoney() {
        return money;
    }

    public long getStarTime() {
        return starTime;
    }

    /**
     * 打开投资详情
     */
    public void onItemClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        // Only id is passed, with no transferType, which distinguishes these rows from
        // CashRecordMo rows on the same screen.
        ActivityUtils.startActivity(InvestmentDetailAct.class, intent);
    }
}
