/*
 * Declares the Retrofit endpoints for account security info, the personal center, authorization
 * switches, real-name verification, login and pay passwords, avatar and image upload, auto-tender
 * settings and the bind-card code. Each method returns a Call that does no network work until the
 * caller executes or enqueues it. The response is turned into the declared model type by the
 * converter on the Retrofit instance. Several endpoints come in pairs: one overload has fixed
 * @Field parameters, and the other takes a TreeMap through @FieldMap so the caller decides which
 * form fields to send.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.AccountMo;
import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.module.account.model.CodeMo;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.network.entity.HttpResult;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 账户接口定义
 */

public interface AccountService {
	/**
	 * 安全信息
	 * */
	@POST("account/securityInfo.html")
	Call<PersonInfoMo> securityInfo();
	
	/**
	 * 个人中心
	 * */
	@POST("account/basic.html")
	Call<AccountMo> basic();
	
	/** 
	 * 授权
	 * */
	@FormUrlEncoded
	@POST("account/authorization.html")
	Call<AppPaymentMo> doAuthorization(@Field("type") String type, @Field("on_off") boolean on_off);
	/**
	 * Map overload of the authorization call. Retrofit form-encodes each map entry as one field,
	 * and TreeMap iterates keys in ascending order, so the body lists fields sorted by name, e.g.
	 * on_off before type.
	 */
	@FormUrlEncoded
	@POST("account/authorization.html")
	Call<AppPaymentMo> doAuthorization(@FieldMap TreeMap<String, Object> paramMap);
	
	/**
	 * 实名认证
	 * */
	@FormUrlEncoded
	@POST("account/realnameIdentify.html")
	Call<AppPaymentMo> realnameIdentify(@Field("realname") String realname, @Field("card_id") String card_id,
								@Field("ackToken") String ackToken, @Field("ackAppkey") String ackAppkey);
	/**
	 * Same path and response type as the fixed-field version above, but the caller supplies every
	 * field in the map. doRegister below posts to this same path and reads the reply as HttpResult
	 * instead.
	 */
	@FormUrlEncoded
	@POST("account/realnameIdentify.html")
	Call<AppPaymentMo> realnameIdentify(@FieldMap TreeMap<String, Object> paramMap);

	/**实名 注册*/
	@FormUrlEncoded
	@POST("account/realnameIdentify.html")
	Call<HttpResult> doRegister(@FieldMap TreeMap<String, Object> paramMap);

	/**
	 * 修改登录密码
	 * */
	@FormUrlEncoded
	@POST("account/modifyPwd.html")
	Call<HttpResult> modifyLoginPwd(@Field("old_pwd") String oldPwd, @Field("new_pwd") String newPwd);

	/** 上传头像*/
	@FormUrlEncoded
	@POST("account/uploadAvatar.html")
	Call<HttpResult> upload(@Field("imgUrl") String imgUrl);

	/**图片上传*/
	@Multipart
	@POST
	Call<HttpResult> toImage(@Url String url, @PartMap Map<String,RequestBody> params);

	
	/**
	 * 添加交易密码
	 * */
	@FormUrlEncoded
	@POST("account/setPaypwd.html")
	Call<HttpResult> setPayPwd(@Field("payPwd") String payPwd);
	
	/**
	 * 修改交易密码
	 * */
	@FormUrlEncoded
	@POST("account/modifyPaypwd.html")
	Call<HttpResult> modifyPayPwd(@Field("old_paypwd") String old_paypwd, @Field("new_paypwd") String new_paypwd, @Field("mcrypt_key") String mcrypt_key);
	
	/**
	 * 重置支付密码获取验证码
	 * */
	@POST("account/getResetPaypwdCode.html")
	Call<CodeMo> resetPayPwdGetCode();
	
	/**
	 * 重置支付密码
	 * */
	@FormUrlEncoded
	@POST("account/resetPaypwd.html")
	Call<HttpResult> resetPayPwd(@Field("new_paypwd") String new_paypwd, @Field("code") String code, @Field("orderNo") String orderNo, @Field("mcrypt_key") String mcrypt_key);
	
	/**
	 * 自动投标设置状态
	 * */
	@FormUrlEncoded
	@POST("invest/autoStatus.html")
	Call<HttpResult> autoStatus(@Field("enable") boolean enable);
	
	/**
	 * Map form of autoStatus; the fields come from the caller's map rather than the single enable
	 * flag.
	 */
	@FormUrlEncoded
	@POST("invest/autoStatus.html")
	Call<HttpResult> autoStatus(@FieldMap TreeMap<String, Object> paramMap);
	
	/**
	 * 自动投标详情
	 * */
	@POST("invest/autoTenderDetail.html")
	Call<AutoTenderDetailMo> autoTenderDetail();
	
	/**
	 * 自动投标配置
	 * */
	@POST("invest/autoTender.html")
	Call<HttpResult> autoTender(@Body AutoTenderDetailMo confMo);
	
	@FormUrlEncoded
	@POST("invest/autoTender.html")
	Call<HttpResult> autoTender(@FieldMap TreeMap<String, Object> paramMap);

	//获取绑卡验证码
	@FormUrlEncoded
	@POST("account/getBindCardCode.html")
	Call<CodeMo> getCode(@Field("bankPhone") String bankPhone);

}
