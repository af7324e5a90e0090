/*
 * One borrower certification item built through its constructor, with the title, status and date
 * all as strings. Because status is a string, "1" rather than 1 means certified.
 */
package com.rd.sushidai.module.product.model;

/**
 * 借款人认证信息
 */
public class AuthenticationMo {
    /** 认证名称 */
    private String title;
    /** 认证状态:0 未认证, 1 已认证 */
    private String status;
    /** 认证时间 */
    private String date;

    public AuthenticationMo(String title, String status, String date) {
        this.title = title;
        this.status = status;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
