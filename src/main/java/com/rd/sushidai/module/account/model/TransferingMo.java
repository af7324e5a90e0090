package com.rd.sushidai.module.account.model;

import android.view.View;

import com.rd.sushidai.utils.ResultCallback;

import java.io.Serializable;

import unnamed.AccountHelper;

/**
 * 转让中的债权
 * Serializable, because TransferDetailAct receives it in its Intent; the list's update listener
 * is not carried along.
 */
public class TransferingMo implements Serializable {
    /** 债权id */
    private String id;
    /** 借款标识 */
    private String uuid;
    private String name;
    /** 转让金额 */
    private String amount;
    /** 可转让金额(尚未成交的部分) */
    private String transfer;
    /** 折让率 */
    private String apr;
    /** 发布时间 */
    private String addTime;
    /** 下次还款时间 */
    private String nextRepayTime;
    /** 是否可以撤回 */
    private boolean cancelSellingBondFlag;
    /** 撤回成功后通知列表刷新 */
    private transient ResultCallback<Boolean> upDataListener;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * transfer is the part still unsold, separate from the full amount.
     */
    public String getTransfer() {
        return transfer;
    }

    public String getApr() {
        return apr;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    /**
     * Tells whether the bond may still be recalled; recallClick itself does not check it.
     */
    public boolean isCancelSellingBondFlag() {
        return cancelSellingBondFlag;
    }

    public void setUpDataListener(ResultCallback<Boolean> upDataListener) {
        this.upDataListener = upDataListener;
    }

    /**
     * 撤回转让: asks for confirmation, then stops the bond and reports to the list.
     */
    public void recallClick(View view) {
        // If setUpDataListener was never called, or the object came through an Intent, the
        // listener is null and passed on as null.
        AccountHelper.showTransferRecallDialog(id, upDataListener);
    }
}
