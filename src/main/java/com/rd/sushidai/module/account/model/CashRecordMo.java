/*
 * A purchased-bond record read from the list response. Its getters feed the row, and onItemClick
 * opens InvestmentDetailAct for this record.
 */
package com.rd.sushidai.module.account.model;

import android.content.Intent;
import android.view.View;

import com.rd.sushidai.module.account.activity.InvestmentDetailAct;
import com.rd.sushidai.utils.ActivityUtils;

/**
 * 已购债权记录
 */
public class CashRecordMo {
    /** 购买记录id */
    private String id;
    private String name;
    /** 状态, 1 以红色显示 */
    private int status;
    /** 状态说明 */
    private String statusStr;
    /** 购买金额 */
    private String amount;
    /** 购买时间 */
    private String startTime;

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * 打开转让订单详情(transferType 1)
     */
    public void onItemClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        // InvestmentRecordMo opens the same InvestmentDetailAct with only an id. This extra with
        // value 1 marks the request as a transfer order instead.
        intent.putExtra("transferType", 1);
        ActivityUtils.startActivity(InvestmentDetailAct.class, intent);
    }
}
