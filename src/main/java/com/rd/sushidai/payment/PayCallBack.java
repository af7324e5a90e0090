/*
 * Single-method callback that reports whether an asynchronous payment step succeeded.
 */
package com.rd.sushidai.payment;

public interface PayCallBack {
    void callBack(boolean isOK);
}
