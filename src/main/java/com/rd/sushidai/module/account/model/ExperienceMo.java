/*
 * An experience-money ticket: TicketMo plus the amount shown for it.
 */
package com.rd.sushidai.module.account.model;

/**
 * 体验金
 */
public class ExperienceMo extends TicketMo {
    /** 体验金金额 */
    private String amount;

    public String getAmount() {
        return amount;
    }
}
