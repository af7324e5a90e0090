/*
 * Holds a bank-card action request for a user and platform merchant, checks it, signs it and
 * converts it to a parameter map. Callers set the fields, call checkData, store signData() through
 * setSignData, then call constructTernData, whose SignInfo entry is that stored value. The card
 * number is signed in plain form but placed in the map encrypted.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;

import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class CardActionData implements Serializable{
	private String mddId; // 用户标识
	private String platformMdd; // 平台商户号
	private int action; 
	private String notifyUrl; // 商户后台通知URL
	private String signData; // 签名
	private String cardNo; // 银行卡号
	private String remark1; // 备注1 可空
	private String remark2; // 备注2 可空
	private String remark3; // 备注3 可空
	private String randomTime; // 签名用的随机数 可空

	/**
	 * Returns null or the first failing field name: mddId must not be blank, platformMdd must pass
	 * StringValidator.isPrefixedNumber, and action must be 1, 2 or 5; notifyUrl is only checked
	 * once action is accepted, so action 3 with no URL reports action.
	 */
	public String checkData() {
		String errorMsg = null;
		if (StringValidator.isBlank(mddId)) {
			errorMsg = "mddid";
		} else if (!StringValidator.isPrefixedNumber(platformMdd))
			errorMsg = "platformmdd";
		else if ((action == 1 || action == 2 || action == 5)) {
			if (StringValidator.isBlank(notifyUrl))
				errorMsg = "notifyurl";
		} else
			errorMsg = "action";
		return errorMsg;
	}
	
	public Map constructTernData(){
		Map ternDataMap = new HashMap();
		
		ternDataMap.put("phone", "1");
		ternDataMap.put("MoneymoremoreId", mddId);
		ternDataMap.put("PlatformMoneymoremore", platformMdd);
		// Action is sent as text, so 2 becomes "2"; signData appends the same digits.
		ternDataMap.put("Action", String.valueOf(action)); 
		if(!StringValidator.isBlank(cardNo))
			ternDataMap.put("CardNo", CryptoHelper.getInstance().encrypt(cardNo,ApiEndpoints.getSessionToken()));
		if(!StringValidator.isBlank(randomTime))
			ternDataMap.put("RandomTimeStamp", randomTime);
		if(!StringValidator.isBlank(remark1))
			ternDataMap.put("Remark1", remark1);
		if(!StringValidator.isBlank(remark2))
			ternDataMap.put("Remark2", remark2);
		if(!StringValidator.isBlank(remark3))
			ternDataMap.put("Remark3", remark3);
		ternDataMap.put("NotifyURL", notifyUrl);
		ternDataMap.put("SignInfo", signData);
		return ternDataMap;
	}

	public int getAction() {
		return action;
	}

	public String getCardno() {
		return cardNo;
	}

	public String getMddid() {
		return mddId;
	}

	public String getNotifyurl() {
		return notifyUrl;
	}

	public String getPlatformmdd() {
		return platformMdd;
	}

	public String getRandomTime() {
		return randomTime;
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

	public String getSignData() {
		return signData;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setCardno(String cardno) {
		this.cardNo = cardno;
	}

	public void setMddid(String mddid) {
		this.mddId = mddid;
	}

	public void setNotifyurl(String notifyurl) {
		this.notifyUrl = notifyurl;
	}

	public void setPlatformmdd(String platformmdd) {
		this.platformMdd = platformmdd;
	}

	public void setRandomTime(String randomTime) {
		this.randomTime = randomTime;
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

	public void setSignData(String signData) {
		this.signData = signData;
	}

	public String signData() {
		StringBuilder data = new StringBuilder();
		// No separators are used: mddId u1, platformMdd p9, action 1, cardNo 6222 and notifyUrl n
		// give u1p916222n, with any non-blank randomTime and remarks before the URL; a null mddId
		// or notifyUrl is appended as the text null.
		data.append(mddId).append(platformMdd).append(action);
		if (!StringValidator.isBlank(cardNo))
			data.append(cardNo);
		if (!StringValidator.isBlank(randomTime))
			data.append(randomTime);
		if (!StringValidator.isBlank(remark1))
			data.append(remark1);
		if (!StringValidator.isBlank(remark2))
			data.append(remark2);
		if (!StringValidator.isBlank(remark3))
			data.append(remark3);
		data.append(notifyUrl);

		String dateString = data.toString();

		String signString = CryptoHelper.getInstance().sign(dateString,ApiEndpoints.getLoginToken());
		return signString;
	}
}
