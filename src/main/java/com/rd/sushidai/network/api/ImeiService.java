/*
 * Sends a LoginingMo as the request body on app start and parses the reply into the same type.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.LoginingMo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ImeiService {
    @POST("user/appStart.html")
    Call<LoginingMo> appStart(@Body LoginingMo loginMo);
}
