/*
 * Declares the product, investment and bond-transfer endpoints, plus the experience, rate-up and
 * red envelope coupon lists. Paged lists take a page number and parse into ListMo. Several paths
 * are declared more than once with different parameter styles or response types, so the caller
 * picks the overload that matches how it builds the request and reads the reply. transferDetail
 * and bondDetail send the same fields to bond/detail.html and differ only in the model the reply
 * is parsed into.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.module.account.model.CouponMo;
import com.rd.sushidai.module.account.model.DoAddBondMo;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.module.account.model.ToAddBondMo;
import com.rd.sushidai.module.account.model.TransferDetailMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.module.account.model.UpRateMo;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.module.product.model.BondTenderMo;
import com.rd.sushidai.module.product.model.CreditorMo;
import com.rd.sushidai.module.product.model.FinancingMo;
import com.rd.sushidai.module.product.model.InvestRecordMo;
import com.rd.sushidai.module.product.model.InvestmentMo;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.network.entity.ListMo;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 产品接口定义
 */

public interface ProductService {
    /*
     * 产品列表
     * */
    @FormUrlEncoded
    @POST("invest/investList.html")
    Call<ListMo<FinancingMo>> investList(@Field("page") int page);

    /*
     * 产品详情
     * */
    @FormUrlEncoded
    @POST("invest/detail.html")
    Call<FinancingMo> investDetail(@Field("uuid") String uuid);

    /*
     * 投资记录列表
     * */
    @FormUrlEncoded
    @POST("invest/tenderList.html")
    Call<ListMo<InvestRecordMo>> investRecordList(@Field("id") String id, @Field("page") int page);

    /*
     * 债权列表
     * */
    @FormUrlEncoded
    @POST("bond/bondList.html")
    Call<ListMo<CreditorMo>> bondList(@Field("page") int page);

    /**
     * 投资初始化
     */
    @FormUrlEncoded
    @POST("invest/toInvest.html")
    Call<InvestmentMo> investInitialize(@Field("uuid") String uuid);

    /*
     * 发起投资
     * */
    @FormUrlEncoded
    @POST("invest/doInvest.html")
    Call<HttpResult> doInvest(@FieldMap TreeMap<String, Object> paramMap);

    @FormUrlEncoded
    @POST("invest/doInvest.html")
    Call<HttpResult> doInvest(@Field("uuid") String uuid, @Field("id") String id, @Field("money") String money, @Field(
            "paypwd") String paypwd, @Field("pwd") String key, @Field("red_ids") String red_ids, @Field("experience_ids") String
                                                          experience_ids, @Field("up_rate_id") String up_rate_id, @Field("session_id") String session_id,
                              @Field("ackToken") String ackToken, @Field("ackAppkey") String ackAppkey);

    /*
     * 转让详情
     * */
    @FormUrlEncoded
    @POST("bond/detail.html")
    Call<TransferDetailMo> transferDetail(@Field("uuid") String uuid, @Field("id") String sign);

    /*
     * 发布转让
     * */
    @FormUrlEncoded
    @POST("bond/doBond.html")
    Call<AppPaymentMo> doBondTender(@FieldMap TreeMap<String, Object> paramMap);

    /**
     * Fixed-field form of doBondTender. The sign argument is sent under the field name id, the
     * same mapping transferDetail and bondDetail use.
     */
    @FormUrlEncoded
    @POST("bond/doBond.html")
    Call<AppPaymentMo> doBondTender(@Field("uuid") String uuid, @Field("id") String sign, @Field("money") String money, @Field("paypwd") String paypwd, @Field("session_id") String session_id);

    /**
     * Posts to the same path as doBondTender, but takes the caller's map and reads the reply as
     * HttpResult instead of AppPaymentMo. Choose it only where the caller expects that response
     * shape.
     */
    @FormUrlEncoded
    @POST("bond/doBond.html")
    Call<HttpResult> doBondTenderMT(@FieldMap TreeMap<String, Object> paramMap);

    /*
     * 转让初始化
     * */
    @FormUrlEncoded
    @POST("bond/toBond.html")
    Call<BondTenderMo> bondInitialize(@Field("id") String id);

    /*
     * 停止转让
     * */
    @FormUrlEncoded
    @POST("bond/stopBond.html")
    Call<TransferingMo> stopBond(@Field("id") String id);

    /*
     * 债权详情
     * */
    @FormUrlEncoded
    @POST("bond/detail.html")
    Call<BondMo> bondDetail(@Field("uuid") String uuid, @Field("id") String sign);

    /*
     * 转让记录列表
     * */
    @FormUrlEncoded
    @POST("bond/tenderList.html")
    Call<ListMo<InvestRecordMo>> bondRecordList(@Field("id") String id, @Field("uuid") String uuid, @Field("page") int page);

    /**
     * 提交债权转让
     */
    @POST("bond/doAddBond.html")
    Call<DoAddBondMo> doAddBond(@Body DoAddBondMo doAddBondMo);


    /**
     * 债权转让初始信息
     */
    @POST("bond/toAddBond.html")
    Call<ToAddBondMo> toAddBond();

    /*
     * 体验金列表
     * */
    @FormUrlEncoded
    @POST("invest/experienceList.html")
    Call<ListMo<ExperienceMo>> experienceList(@Field("page") int page);

    /*
     * 加息券列表
     * */
    @FormUrlEncoded
    @POST("invest/upRateList.html")
    Call<ListMo<UpRateMo>> UpRateList(@Field("page") int page);

    /*
     * 投资券兑换
     * */
    @FormUrlEncoded
    @POST("invest/redEnvelopeExchange.html")
    Call<HttpResult> redEnvelopeExchange(@Field("id") String id);

    /*
     * 我的红包列表
     * */
    @FormUrlEncoded
    @POST("invest/redEnvelopeList.html")
    Call<ListMo<CouponMo>> redEnvelopeList(@Field("page") int page);

}
