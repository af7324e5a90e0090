/*
 * Declares the two home page requests, for recommended products and banner images; both take no
 * parameters.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.homepage.model.HomeModel;
import com.rd.sushidai.module.product.model.FinancingMo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CommonService {
    /**
     * 首页推荐产品
     */
    @POST("index/newestBorrow.html")
    Call<List<FinancingMo>> getIndexProduct();

    /**
     * 首页轮播图
     */
    @POST("index/banner.html")
    Call<HomeModel> getBanner();
}
