package com.rd.sushidai.network.api;

import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户服务接口
 */
public interface UserService {
    /**
     * 直接登陆
     */
    @FormUrlEncoded
    @POST("user/doLogin.html")
    Call<OauthTokenMo> doLogin(@Field("id") String id, @Field("pwd") String pwd);


    /***
     * 注册
     * */
    @POST("user/doRegister.html")
    Call<OauthTokenMo> doRegister(@Body RegisterDTO registerDTO);

    /**
     * 刷新令牌
     */
    @FormUrlEncoded
    @POST("user/refreshToken.html")
    Call<OauthTokenMo> refreshToken(@Field("refresh_token") String refresh_token);

    /**
     * 获取注册验证码
     */
    @FormUrlEncoded
    @POST("user/getRegisterCode.html")
    Call<String> getRegisterCode(@Field("phone") String phone);

    /**
     * 检查注册验证码
     */
    @FormUrlEncoded
    @POST("user/checkRegisterCode.html")
    Call<String> checkRegisterCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * 检查忘记密码验证码
     */
    @FormUrlEncoded
    @POST("user/checkResetPwdCode.html")
    Call<HttpResult> checkFindPwdCode(@Field("phone_or_email") String phone_or_email, @Field("code") String code);

    /**
     * 获取忘记密码验证码
     */
    @FormUrlEncoded
    @POST("user/getResetPwdCode.html")
    Call<String> getFindPwdCode(@Field("phone_or_email") String phone_or_email);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPwd.html")
    Call<String> checkFindPwd(@Field("phone_or_email") String phone_or_email, @Field("pwd") String pwd, @Field("session_id") String session_id);

}
