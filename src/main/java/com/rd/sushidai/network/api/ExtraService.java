/*
 * Declares miscellaneous endpoints for message settings, area data and its version, server
 * configuration, repayment types, invitations and messages. Methods with a bare @POST take the
 * target through @Url at call time. area() uses a path starting with "/", which Retrofit resolves
 * against the host root instead of the base URL path.
 */
package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.AreaVersionMo;
import com.rd.sushidai.module.account.model.InvitationRecordMo;
import com.rd.sushidai.module.account.model.ProvinceListMo;
import com.rd.sushidai.module.homepage.model.RepayMo;
import com.rd.sushidai.module.homepage.model.ServerModel;
import com.rd.sushidai.module.more.model.InviteMo;
import com.rd.sushidai.module.more.model.MsgMo;
import com.rd.sushidai.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 其它服务接口
 */
public interface ExtraService {
    //消息设置
    @FormUrlEncoded
    @POST("extra/messageSetting.html")
    Call<String> messageSetting(@Field("id") String id, @Field("type") String message);


    //地区版本号
    @POST("extra/arealistVersion.html")
    Call<AreaVersionMo> arealistVersion();


    //地区列表
    @POST
    Call<ProvinceListMo> area(@Url String urlParam);

    //地区列表
    @POST("/themes/theme_default/app/area.json")
    Call<ProvinceListMo> area();

    //服务器配置
    @POST("extra/servers.html")
    Call<ServerModel> servers();

    //还款方式列表
    @POST
    Call<RepayMo> repay(@Url String urlParam);

    /**
     * Parameterless form of userInvite; it sends no page field.
     */
    @POST("extra/userInvite.html")
    Call<InviteMo> userInvite();

    /**
     * Same path as the call above, but sends the page number as a form field.
     */
    @FormUrlEncoded
    @POST("extra/userInvite.html")
    Call<InviteMo> userInvite(@Field("page") int page);

    /**
     * Paged request; each call fetches one page, wrapped in ListMo.
     */
    @FormUrlEncoded
    @POST("extra/userInviteList.html")
    Call<ListMo<InvitationRecordMo>> userInviteList(@Field("page") int page);

    @FormUrlEncoded
    @POST("extra/messageList.html")
    Call<ListMo<MsgMo>> messageList(@Field("page") int page);


    //还款方式列表
    @POST("extra/repayTypes.html")
    Call<AreaVersionMo> repayTypes();

}
