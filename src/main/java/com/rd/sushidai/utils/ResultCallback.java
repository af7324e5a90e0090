package com.rd.sushidai.utils;

/**
 * 操作结果回调: code 为结果码, data 为结果数据。
 */
public interface ResultCallback<T> {
    /**
     * What each code means is set by the code that calls back.
     */
    void onResult(int code, T data);
}
