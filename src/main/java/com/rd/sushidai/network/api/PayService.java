/*
 * Declares the recharge, cash withdrawal and security-control random number endpoints. doRecharge
 * and doCash each have a fixed-field or body overload plus a TreeMap overload. The MT variants
 * post to the same paths but read the reply as HttpResult instead of AppPaymentMo. toRecharge and
 * toCash both parse into RechargeMo.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.module.account.model.RechargeMo;
import com.rd.sushidai.module.account.model.ToCashMo;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.network.entity.RandomMo;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 支付接口定义
 */

public interface PayService {
    /**
     * 充值初始化
     */
    @POST("account/toRecharge.html")
    Call<RechargeMo> toRecharge();

    /***
     * 发起充值
     */
    @FormUrlEncoded
    @POST("account/doRecharge.html")
    Call<HttpResult> doRechargeMT(@FieldMap TreeMap<String, Object> paramMap);


    /**
     * 发起充值
     */
    @FormUrlEncoded
    @POST("account/doRecharge.html")
    Call<AppPaymentMo> doRecharge(@Field("session_id") String session_id, @Field("money") String money);

    /**
     * Map overload of doRecharge. Entries are form-encoded in TreeMap key order, and the reply is
     * read as AppPaymentMo, unlike doRechargeMT, which posts to this path but reads HttpResult.
     */
    @FormUrlEncoded
    @POST("account/doRecharge.html")
    Call<AppPaymentMo> doRecharge(@FieldMap TreeMap<String, Object> paramMap);

    /**
     * 提现初始化
     */
    @POST("account/toCash.html")
    Call<RechargeMo> toCash();

    /***
     * 发起提现
     */
    @FormUrlEncoded
    @POST("account/doCash.html")
    Call<HttpResult> doCashMT(@FieldMap TreeMap<String, Object> paramMap);

    /**
     * 发起提现
     */
    @POST("account/doCash.html")
    Call<AppPaymentMo> doCash(@Body ToCashMo toCashMo);

    /**
     * 发起提现
     */
    @FormUrlEncoded
    @POST("account/doCash.html")
    Call<AppPaymentMo> doCash(@FieldMap TreeMap<String, Object> paramMap);

    /**
     * 安全控件随机数
     */
    @POST("security/srand_num.html")
    Call<RandomMo> getPassGuardRandom();

}
