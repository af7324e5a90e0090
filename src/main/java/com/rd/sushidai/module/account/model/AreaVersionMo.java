/*
 * Holds a data version number and a data file path, read through getters only.
 */
package com.rd.sushidai.module.account.model;

/**
 * 数据版本(地区、还款方式)
 */
public class AreaVersionMo {
    /** 版本号, 大于本地保存的版本时重新下载 */
    private int version;
    /** 数据文件路径 */
    private String json;

    public int getVersion() {
        return version;
    }

    public String getJson() {
        return json;
    }
}
