/*
 * Declares the bank card endpoints: listing cards, loading add-card initial data and submitting a
 * new card.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.BankCardMo;
import com.rd.sushidai.module.account.model.BindBnakMo;
import com.rd.sushidai.module.account.model.InitialAddBankMo;
import com.rd.sushidai.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BankService {
    /**
     * 银行卡列表
     */
    @POST("account/banklist.html")
    Call<List<BankCardMo>> bankList();

    /**
     * 添加新卡
     */
    @POST("account/toAddMTBank.html")
    Call<InitialAddBankMo> toAddBank();

    /**
     * Sends BindBnakMo as the request body through the converter, rather than as form fields.
     */
    @POST("account/doAddMTBank.html")
    Call<HttpResult> addBank(@Body BindBnakMo bankInfo);
}
