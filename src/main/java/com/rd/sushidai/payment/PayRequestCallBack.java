/*
 * Adds failure reporting to ApiCallback for payment parameter requests; success handling is left
 * to subclasses.
 */
package com.rd.sushidai.payment;

import com.rd.sushidai.module.account.model.AppPaymentMo;

import retrofit2.Call;

import unnamed.ApiCallback;

/**
 * 取托管参数（AppPaymentMo）的请求回调：成功由子类打开托管页面，失败时在默认的失败处理之后
 * 告诉调用方 false。
 */
public abstract class PayRequestCallBack extends ApiCallback<AppPaymentMo> {
    private PayCallBack payCallBack;

    public PayRequestCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    @Override
    public void onFailure(Call<AppPaymentMo> call, Throwable t) {
        // The parent's failure handling runs first, then the caller hears false; a null
        // payCallBack skips only the second step.
        super.onFailure(call, t);
        if (payCallBack != null) {
            payCallBack.callBack(false);
        }
    }
}
