/*
 * Carries a recharge request (payer, platform merchant, order number, amount, fee type), validates
 * it, signs it and builds its parameter map. The expected sequence is checkDate, then
 * setSignDate(signDate()), then constructRechargeData, which puts the stored signDate field under
 * SignInfo. The recharge type is fixed at 2 both in the map and in the signed string, so there is
 * no field or setter for it.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;

import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class RechargeData implements Serializable{

	private String rechargeMdd;// 充值人标识
	private String platformDd;// 平台商户号
	private String orderNo;// 订单号
	private String amount;// 充值金额
	private String feeType; // 费用类型
	private String notifyUrl;// 商户后台通知URL
	private String remark1;// 备注1
	private String remark2;// 备注2
	private String remark3; // 备注3 可空
	private String signDate;// 签名信息
	private String randomTime;// 随机数

	/**
	 * 判断请求数据信息的完整性和正确性
	 * */
	public String checkDate() {
		// Checks rechargeMdd, platformDd, orderNo, amount, feeType and notifyUrl in that order and
		// returns the label of the first blank one, or null when all are present; amount is only
		// tested for blankness, not parsed.
		String errorMsg = null;
		if (StringValidator.isBlank(rechargeMdd))
			errorMsg = "rechargemdd";
		else if (StringValidator.isBlank(platformDd))
			errorMsg = "platformdd";
		else if (StringValidator.isBlank(orderNo))
			errorMsg = "OrderNo";
		else if (StringValidator.isBlank(amount))
			errorMsg = "amount";
		else {
			if (StringValidator.isBlank(feeType))
				errorMsg = "feeType";
			else if (StringValidator.isBlank(notifyUrl))
				errorMsg = "notifyURL";
		}
		return errorMsg;
	}

	/**
	 * Required values are put unconditionally, even if null, while the optional randomTime and
	 * remarks are skipped when blank.
	 */
	public Map constructRechargeData() {
		Map rechargeData = new HashMap();
		rechargeData.put("phone", "1");
		rechargeData.put("RechargeMoneymoremore", rechargeMdd);
		rechargeData.put("PlatformMoneymoremore", platformDd);
		rechargeData.put("OrderNo", orderNo);
		rechargeData.put("Amount", amount);
		// Fixed recharge type, matched by the literal 2 appended in signDate().
		rechargeData.put("RechargeType", "2");
		rechargeData.put("FeeType", feeType);
		if (!StringValidator.isBlank(randomTime))
			rechargeData.put("RandomTimeStamp", randomTime);
		if (!StringValidator.isBlank(remark1))
			rechargeData.put("Remark1", remark1);
		if (!StringValidator.isBlank(remark2))
			rechargeData.put("Remark2", remark2);
		if (!StringValidator.isBlank(remark3))
			rechargeData.put("Remark3", remark3);
		rechargeData.put("NotifyURL", notifyUrl);
		// Reads the signDate field, so it stays null unless setSignDate ran first.
		rechargeData.put("SignInfo", signDate);
		return rechargeData;
	}

	public String getAmount() {
		return amount;
	}

	public String getFeeType() {
		return feeType;
	}

	public String getNotifyURL() {
		return notifyUrl;
	}

	public String getOrderno() {
		return orderNo;
	}

	public String getPlatformdd() {
		return platformDd;
	}

	public String getRandomTime() {
		return randomTime;
	}

	public String getRechargemdd() {
		return rechargeMdd;
	}

	public String getRemark1() {
		return remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyUrl = notifyURL;
	}

	public void setOrderno(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPlatformdd(String platformDd) {
		this.platformDd = platformDd;
	}

	public void setRandomTime(String randomTime) {
		this.randomTime = randomTime;
	}

	public void setRechargemdd(String rechargeMdd) {
		this.rechargeMdd = rechargeMdd;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	/**
	 * 生成请求数据的签名
	 * */
	public String signDate() {
		// Unlike the map, every field here is skipped when blank, including the required ones and
		// notifyUrl, so a request signed before checkDate passes is signed without its missing
		// values.
		StringBuilder data = new StringBuilder();
		if (!StringValidator.isBlank(rechargeMdd))
			data.append(rechargeMdd);
		if (!StringValidator.isBlank(platformDd))
			data.append(platformDd);
		if (!StringValidator.isBlank(orderNo))
			data.append(orderNo);
		if (!StringValidator.isBlank(amount))
			data.append(amount);
		// Appends the character 2 for the fixed RechargeType, so amount 100 followed by feeType 1
		// gives 10021 in the signed text.
		data.append(2);
		if (!StringValidator.isBlank(feeType))
			data.append(feeType);
		if (!StringValidator.isBlank(randomTime))
			data.append(randomTime);
		if (!StringValidator.isBlank(remark1))
			data.append(remark1);
		if (!StringValidator.isBlank(remark2))
			data.append(remark2);
		if (!StringValidator.isBlank(remark3))
			data.append(remark3);
		if (!StringValidator.isBlank(notifyUrl))
			data.append(notifyUrl);
		String dateString = data.toString();

		String signString = CryptoHelper.getInstance().sign(dateString, ApiEndpoints.getLoginToken());

		return signString;
	}
}
