package com.rd.sushidai.module.product.model;

import java.io.Serializable;

/**
 * 标的公共信息
 * Serializable, so a product can travel in an Intent; the subclass turns status and type codes
 * into its own labels.
 */
public abstract class ProjectInfo implements Serializable {
    /** 借款id */
    private String id;
    /** 借款标识 */
    protected String uuid;
    /** 借款名称 */
    protected String name;
    /** 年化利率 */
    private String apr;
    /** 借款期限 */
    private String timeLimit;
    /** 期限类型:0 月标, 1 天标 */
    protected String timeType;
    /** 投资进度(百分比) */
    protected String progress;
    /** 标的状态 */
    protected String status;
    /** 标的类型 */
    protected String type;
    /** 借款金额 */
    private String amount;
    /** 剩余可投金额 */
    private String remainAmount;
    /** 投资次数 */
    private String tenderTimes;
    /** 发布时间 */
    private String addTime;
    /** 是否登录后才能查看 */
    private boolean logonRequired;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getApr() {
        return apr;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    /**
     * timeType is 0 for month terms and 1 for day terms, so it decides the unit of timeLimit.
     */
    public String getTimeType() {
        return timeType;
    }

    public String getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Also hands the new status to definitionStatus.
     */
    public void setStatus(String status) {
        // The field is stored before definitionStatus runs, so the subclass can already read the
        // new value through getStatus. Only this setter triggers the hook; assigning status
        // directly leaves the subclass label unchanged.
        this.status = status;
        definitionStatus(status);
    }

    public String getType() {
        return type;
    }

    /**
     * Also hands the new type to definitionType.
     */
    public void setType(String type) {
        // Same order as setStatus: type is assigned first, then definitionType runs. Assigning
        // type directly skips the hook.
        this.type = type;
        definitionType(type);
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getTenderTimes() {
        return tenderTimes;
    }

    public String getAddTime() {
        return addTime;
    }

    public boolean isLogonRequired() {
        return logonRequired;
    }

    /**
     * 根据状态码定义状态
     */
    protected abstract void definitionStatus(String status);

    /**
     * 根据类型码定义类型
     */
    protected abstract void definitionType(String type);
}
