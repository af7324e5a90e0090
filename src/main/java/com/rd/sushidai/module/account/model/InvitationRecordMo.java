/*
 * One invitation record: who was invited, who invited them, and when, with invitedTime held as a
 * long.
 */
package com.rd.sushidai.module.account.model;

/**
 * 邀请记录
 */
public class InvitationRecordMo {
    /** 被邀请人 */
    private String name;
    /** 邀请人 */
    private String inviterName;
    /** 邀请时间 */
    private long invitedTime;

    public String getName() {
        return name;
    }

    public String getInviterName() {
        return inviterName;
    }

    public long getInvitedTime() {
        return invitedTime;
    }
}
