package com.rd.sushidai.module.account.model;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 第三方托管支付请求数据
 */
public class AppPaymentMo {
    /** 托管平台地址 */
    private String paymentUrl;
    /** 托管平台配置(私钥、公钥等) */
    private Object extraData;
    /** 提交给托管平台的参数 */
    private Map<String, Object> paymentData;

    /**
     * No setters or constructor; the fields stay null unless set by reflection-based parsing.
     */
    public String getPaymentUrl() {
        return paymentUrl;
    }

    public Map<String, Object> getPaymentData() {
        return paymentData;
    }

    /**
     * extraData written back as JSON, to be read into the platform's own config class.
     */
    public String extraData2Json() {
        // A null extraData gives the string "null", not null.
        return new Gson().toJson(extraData);
    }
}
