/*
 * A rate-increase ticket: TicketMo plus the extra rate it adds.
 */
package com.rd.sushidai.module.account.model;

/**
 * 加息券
 */
public class UpRateMo extends TicketMo {
    /** 加息利率 */
    private String upApr;

    public String getUpApr() {
        return upApr;
    }
}
