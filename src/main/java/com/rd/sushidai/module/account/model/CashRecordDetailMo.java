/*
 * Holds the detail of one record: identifiers, name, a numeric status code with its display text,
 * money amounts and rate as Strings, repayment type, time, agreement URL, and a schedule list of
 * InvestRecordDetailCollectionItemMo. Besides plain accessors, two methods scan that schedule and
 * treat entries whose status is 0 as unpaid. getNextPayTime finds the earliest unpaid time and
 * getNoPayPeriod counts the unpaid entries. Both loop over logList directly, so it must be set
 * before either is called.
 */
package com.rd.sushidai.module.account.model;

import com.rd.sushidai.utils.StringUtils;

import java.util.List;

/**
 * 提现记录详情
 */
public class CashRecordDetailMo {
    /** 借款id */
    private String id;
    /** 借款标的标识 */
    private String uuid;
    /** 借款标的名称 */
    private String name;
    /** 状态标识;100 投标成功流标退款、1 投标待审核、2 投标已审核、3 队列中投标、4 投标成功、5 回款中、6 已回款、90 撤回、91 撤销、92投标审核失败退款、93流标退款、94 复审不成功退款、95 已转账、96过期未转、97 匹配失败、98撤回未转账、  99 未转账 、150待发布 */
    private int status;
    /** 状态说明 */
    private String statusStr;
    /** 投资金额 */
    private String bondMoney;
    /** 竹券抵用金额 */
    private String offPrice;
    /** 年化收益率 */
    private String borrowApr;
    /** 已赚金额 */
    private String earnedMoney;
    /** 代收金额 */
    private String toCollectMoney;
    /** 还款类型标识 */
    private int repayType;
    /** 还款类型 */
    private String repayTypeStr;
    /** 投资时间 */
    private String addTime;
    /** 电子协议地址 */
    private String protocolUrl;
    /** 还款计划表 */
    private List<InvestRecordDetailCollectionItemMo> logList;

    public String getId() {
        return id;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus( int status ) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr( String statusStr ) {
        this.statusStr = statusStr;
    }

    public String getBondMoney() {
        return bondMoney;
    }

    public void setBondMoney( String bondMoney ) {
        this.bondMoney = bondMoney;
    }

    public String getOffPrice() {
        return offPrice;
    }

    public void setOffPrice( String offPrice ) {
        this.offPrice = offPrice;
    }

    public String getBorrowApr() {
        return borrowApr;
    }

    public void setBorrowApr( String borrowApr ) {
        this.borrowApr = borrowApr;
    }

    public String getEarnedMoney() {
        return earnedMoney;
    }

    public void setEarnedMoney( String earnedMoney ) {
        this.earnedMoney = earnedMoney;
    }

    public String getToCollectMoney() {
        return toCollectMoney;
    }

    public void setToCollectMoney( String toCollectMoney ) {
        this.toCollectMoney = toCollectMoney;
    }

    public int getRepayType() {
        return repayType;
    }

    public void setRepayType( int repayType ) {
        this.repayType = repayType;
    }

    public String getRepayTypeStr() {
        return repayTypeStr;
    }

    public void setRepayTypeStr( String repayTypeStr ) {
        this.repayTypeStr = repayTypeStr;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime( String addTime ) {
        this.addTime = addTime;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl( String protocolUrl ) {
        this.protocolUrl = protocolUrl;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it affect what the
     * two scanning methods see.
     */
    public List<InvestRecordDetailCollectionItemMo> getLogList() {
        return logList;
    }

    public void setLogList( List<InvestRecordDetailCollectionItemMo> logList ) {
        this.logList = logList;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    /** 未还款期中最早的时间 */
    public  long getNextPayTime(){
        // 0 doubles as the "nothing found yet" marker. The method returns 0 when no entry has
        // status 0, and the first unpaid time becomes the starting minimum. A time that parses to
        // 0 cannot be told apart from none found.
        long tempTime = 0;
        for ( InvestRecordDetailCollectionItemMo investRecordDetailCollectionItem : logList  ){
            if( investRecordDetailCollectionItem.getStatus() == 0 ){
                // Each unpaid entry's addTime string is converted to milliseconds by
                // StringUtils.timeToMillis. For example, unpaid times of 5000 and 3000 ms give
                // tempTime 5000 after the first entry and 3000 after the second, so the smaller
                // value wins regardless of list order.
                long time = StringUtils.timeToMillis( investRecordDetailCollectionItem.getAddTime() );
                if( tempTime == 0 ){
                    tempTime = time;
                }else if( tempTime > time ){
                    tempTime = time;
                }
            }
        }
        return  tempTime;
    }

    /** 未还期数 */
    public  int getNoPayPeriod( ){
        // Counts entries with status 0 and ignores every other code. An empty list gives 0, and
        // repeated entries are each counted.
        int period = 0;
        for ( InvestRecordDetailCollectionItemMo investRecordDetailCollectionItem : logList  ){
            if( investRecordDetailCollectionItem.getStatus() == 0 ){
                period ++;
            }
        }
        return  period;
    }

}
