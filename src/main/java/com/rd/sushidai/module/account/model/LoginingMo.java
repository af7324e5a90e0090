/*
 * Holds an app key and an access token as two Strings, with plain getters and setters and no
 * checks on null or format.
 */
package com.rd.sushidai.module.account.model;

public class LoginingMo {
    /** 商户APPKEY */
    private String ackAppkey;
    /** 访问令牌 */
    private String ackToken;

    public String getAckAppkey() {
        return ackAppkey;
    }

    public void setAckAppkey( String ackAppkey ) {
        this.ackAppkey = ackAppkey;
    }

    public String getAckToken() {
        return ackToken;
    }

    public void setAckToken( String ackToken ) {
        this.ackToken = ackToken;
    }
}
