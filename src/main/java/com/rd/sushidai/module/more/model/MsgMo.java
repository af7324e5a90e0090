/*
 * An in-site message. status is its only writable field, through setStatus, so a message can be
 * marked read locally.
 */
package com.rd.sushidai.module.more.model;

/**
 * 站内消息
 */
public class MsgMo {
    private String id;
    /** 标题 */
    private String title;
    /** 内容 */
    private String content;
    /** 发送时间 */
    private long addTime;
    /** 状态:0 未读, 1 已读 */
    private int status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Pass 1 to mark a message read; 0 and 1 are the only values the status comment defines.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
