package com.rd.sushidai.network.entity;

import com.google.gson.JsonElement;

/**
 * 接口返回的完整报文: {"resCode":1,"resMsg":"...","resData":{...}}。
 * resCode 为 1 表示成功; body 是服务器返回的原始 JSON 文本(由 ApiClient 填入)。
 */
public class HttpResult {
    private int resCode;
    private String resMsg;
    private JsonElement resData;
    /**
     * transient makes Gson skip body, so it holds only what setBody puts there.
     */
    private transient String body;

    public int getResCode() {
        return resCode;
    }

    public String getResMsg() {
        return resMsg;
    }

    /**
     * resData 原样的 JSON 节点, 例如空对象时 toString() 为 "{}"。
     */
    public JsonElement getResData() {
        return resData;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
