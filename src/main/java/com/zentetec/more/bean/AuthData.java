/*
 * Holds the fields of an authorization open/close request, validates the required ones, signs them
 * and turns them into a parameter map. A caller fills the fields through the setters, calls
 * checkDate, stores the result of signData through setSignData, then calls constructAuthData,
 * which reads that stored signature, so skipping setSignData leaves SignInfo null. Blank optional
 * fields are left out of both the signed string and the map.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;

import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class AuthData implements Serializable {
	private String mddId; // 用户标识
	private String platformDd; // 平台商户号
	private String notifyUrl; // 自动最终通知链接
	private String signData; // 签名
	private String openType;// 开通交易状态
	private String closeType;// 关闭交易标识
	private String remark1; // 备注1 可空
	private String remark2; // 备注2 可空
	private String remark3; // 备注3 可空
	private String randomTime; // 签名用的随机数 可空

	/**
	 * 判断请求数据信息的完整性和正确性
	 * */
	public String checkDate() {
		// Returns null when mddId, platformDd and notifyUrl are all present, otherwise the name of
		// the first blank one in that order, so a blank mddId hides any later gap.
		String errorMsg = null;
		if (StringValidator.isBlank(mddId)) {
			errorMsg = "mddid";
		} else if (StringValidator.isBlank(platformDd)) {
			errorMsg = "platformdd";
		} else if (StringValidator.isBlank(notifyUrl)) {
			errorMsg = "notifyURL";
		}
		return errorMsg;
	}

	/**
	 * Builds the raw HashMap of request parameters: phone is fixed to 1, optional keys appear only
	 * when not blank, and NotifyURL and SignInfo are put even when null.
	 */
	public Map constructAuthData() {
		Map authData = new HashMap();
		authData.put("phone", "1");
		authData.put("MoneymoremoreId", mddId);
		authData.put("PlatformMoneymoremore", platformDd);
		if (!StringValidator.isBlank(openType))
			authData.put("AuthorizeTypeOpen", openType);
		if (!StringValidator.isBlank(closeType))
			authData.put("AuthorizeTypeClose", closeType);
		if (!StringValidator.isBlank(randomTime))
			authData.put("RandomTimeStamp", randomTime);
		if (!StringValidator.isBlank(remark1))
			authData.put("Remark1", remark1);
		if (!StringValidator.isBlank(remark2))
			authData.put("Remark2", remark2);
		if (!StringValidator.isBlank(remark3))
			authData.put("Remark3", remark3);
		authData.put("NotifyURL", notifyUrl);
		// Takes the value stored by setSignData, not a fresh signData() result.
		authData.put("SignInfo", signData);
		return authData;
	}

	public String getClosetype() {
		return closeType;
	}

	public String getMddid() {
		return mddId;
	}

	public String getNotifyURL() {
		return notifyUrl;
	}

	public String getOpentype() {
		return openType;
	}

	public String getPlatformdd() {
		return platformDd;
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

	public void setClosetype(String closeType) {
		this.closeType = closeType;
	}

	public void setMddid(String mddId) {
		this.mddId = mddId;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyUrl = notifyURL;
	}

	public void setOpentype(String openType) {
		this.openType = openType;
	}

	public void setPlatformdd(String platformDd) {
		this.platformDd = platformDd;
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

	/**
	 * 生成请求数据的签名
	 * */
	public String signData() {
		// Concatenates with no separators mddId, platformDd, openType, closeType, randomTime,
		// remark1 to remark3 and notifyUrl, then signs with the login token from ApiEndpoints.
		// Required fields are appended even when null, which StringBuilder writes as the text
		// null; for mddId u1, platformDd p9, only remark1 r and notifyUrl n the input is u1p9rn.
		StringBuilder data = new StringBuilder();
		data.append(mddId).append(platformDd);
		if (!StringValidator.isBlank(openType))
			data.append(openType);
		if (!StringValidator.isBlank(closeType))
			data.append(closeType);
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

		String signString = CryptoHelper.getInstance().sign(dateString,
				ApiEndpoints.getLoginToken());

		return signString;
	}
}
