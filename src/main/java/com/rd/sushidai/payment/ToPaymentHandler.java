/*
 * Callback that receives an integer type code together with an optional string value.
 */
package com.rd.sushidai.payment;

public interface ToPaymentHandler {
    void check(int type, String value);
}
