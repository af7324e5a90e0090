package com.rd.sushidai.network.api;

import com.rd.sushidai.module.account.model.AutoLogMo;
import com.rd.sushidai.module.account.model.CashRecordDetailMo;
import com.rd.sushidai.module.account.model.CashRecordMo;
import com.rd.sushidai.module.account.model.InvestRecordDetailMo;
import com.rd.sushidai.module.account.model.InvestmentRecordMo;
import com.rd.sushidai.module.account.model.PendingPaymentMo;
import com.rd.sushidai.module.account.model.RechargeRecordMo;
import com.rd.sushidai.module.account.model.ScoreLogListMo;
import com.rd.sushidai.module.account.model.TransferMo;
import com.rd.sushidai.module.account.model.TransferedMo;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.module.account.model.WithdrawRecordMo;
import com.rd.sushidai.network.entity.ListMo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 各种记录接口
 */
public interface LogService {
	/**
	 * 投资记录列表
	 * */
	@FormUrlEncoded
	@POST("account/investRecordList.html")
	Call<ListMo<InvestmentRecordMo>> investRecordList(@Field("page") int page);
	
	/**
	 * 投资记录详情
	 * */
	@FormUrlEncoded
	@POST("account/investRecordDetail.html")
	Call<InvestRecordDetailMo> investRecordDetail(@Field("id") String id);
	
	/**
	 * 投资待收款列表
	 * */
	@FormUrlEncoded
	@POST("account/investRepayPlan.html")
	Call<ListMo<PendingPaymentMo>> investRepayPlan(@Field("page") int page, @Field("status") int status);
	
	/**
	 * 充值记录列表
	 * */
	@FormUrlEncoded
	@POST("account/logList.html")
	Call<ListMo<RechargeRecordMo>> logList(@Field("page") int page);
	
	/**
	  * 提现记录列表
	  * */
	@FormUrlEncoded
	@POST("account/cashLogList.html")
	Call<ListMo<WithdrawRecordMo>> cashLogList(@Field("page") int page);
	
	/*
	 * 充值记录列表
	 * */
	@FormUrlEncoded
	@POST("account/rechargeLogList.html")
	Call<ListMo<RechargeRecordMo>> rechargeLoglist(@Field("page") int page);

	 /** 积分记录列表*/
	@FormUrlEncoded
	@POST("account/scoreLogList.html")
	 Call<ScoreLogListMo> scoreLogList( @Field("page") int page);

	/**
	 * 自动投标记录列表
	 */
	@FormUrlEncoded
	@POST("invest/autoTenderList.html")
	Call<ListMo<AutoLogMo>> autoTenderList(@Field("page") int page);
	
	/*
	 * 可转让债权列表
	 * */
	@FormUrlEncoded
	@POST("bond/saleableBondList.html")
	Call<ListMo<TransferMo>> saleableBondList(@Field("page") int page);
	
	/*
	 * 转让中债权列表
	 * */
	@FormUrlEncoded
	@POST("bond/sellingBondList.html")
	Call<ListMo<TransferingMo>> sellingBondList(@Field("page") int page);
	
	/*
	 * 已转让债权列表
	 * */
	@FormUrlEncoded
	@POST("bond/soldBondList.html")
	Call<ListMo<TransferedMo>> soldBondList(@Field("page") int page);
	
	/*
	 * 已购买债权列表
	 * */
	@FormUrlEncoded
	@POST("bond/boughtBondList.html")
	Call<ListMo<CashRecordMo>> boughtBondList(@Field("page") int page);
	
	/*
	 * 已购买债权详情
	 * */
	@FormUrlEncoded
	@POST("bond/boughDetail.html")
	Call<CashRecordDetailMo> boughtBondDetail(@Field("tender_id") String tender_id);
}
