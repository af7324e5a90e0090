/*
 * Holds an account registration request, signs it and turns it into a parameter map. signDate
 * builds the signature, the caller stores it with setSignInfo, signParam then reports the first
 * missing or malformed required value, including a blank signInfo, and constructRegisterData emits
 * the map. Both the signed string and the map start from the fixed register type 2, and optional
 * values are omitted from both when blank.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;

import unnamed.RegexUtil;
import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class RegisterData implements Serializable {
	private String accountType; // 注册账户类型
	private String platAccount; // 平台用户编号
	private String email; // 用户注册邮箱
	private String mobile; // 用户注册手机
	private String realName; // 用户的真实姓名
	private String loanPlatAccount; // 用户出借平台的用户标识
	private String notifyUrl; // 商户后台通知URL
	private String signInfo; // 签名信息
	// 可空
	private String identificationNo;
	// 可空
	private String remark1;
	// 可空
	private String remark2;
	// 可空
	private String remark3; // 备注3 可空
	private String randomTimeStamp;// 签名用的随机数 可空

	/**
	 * Apart from phone, RegisterType and AccountType, each key appears only when its field is not
	 * blank, so NotifyURL and SignInfo drop out when unset.
	 */
	public Map constructRegisterData() {
		Map registerData = new HashMap();
		registerData.put("phone", "1");
		registerData.put("RegisterType", "2");
		if (!StringValidator.isBlank(accountType))
			registerData.put("AccountType", accountType);
		else
			registerData.put("AccountType", "");
		if (!StringValidator.isBlank(mobile))
			registerData.put("Mobile", mobile);
		if (!StringValidator.isBlank(email))
			registerData.put("Email", email);
		if (!StringValidator.isBlank(realName))
			registerData.put("RealName", realName);
		if (!StringValidator.isBlank(identificationNo))
			registerData.put("IdentificationNo", identificationNo);
		if (!StringValidator.isBlank(loanPlatAccount))
			registerData.put("LoanPlatformAccount", loanPlatAccount);
		// platAccount is sent under the platform merchant key.
		if (!StringValidator.isBlank(platAccount))
			registerData.put("PlatformMoneymoremore", platAccount);
		if (!StringValidator.isBlank(randomTimeStamp))
			registerData.put("RandomTimeStamp", randomTimeStamp);
		if (!StringValidator.isBlank(remark1))
			registerData.put("Remark1", remark1);
		if (!StringValidator.isBlank(remark2))
			registerData.put("Remark2", remark2);
		if (!StringValidator.isBlank(remark3))
			registerData.put("Remark3", remark3);
		if (!StringValidator.isBlank(notifyUrl))
			registerData.put("NotifyURL", notifyUrl);
		if (!StringValidator.isBlank(signInfo))
			registerData.put("SignInfo", signInfo);
		return registerData;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getEmail() {
		return email;
	}

	public String getIdentificationNo() {
		return identificationNo;
	}

	public String getLoanPlatAccount() {
		return loanPlatAccount;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNotifyURL() {
		return notifyUrl;
	}

	public String getPlatAccount() {
		return platAccount;
	}

	public String getRandomTimeStamp() {
		return randomTimeStamp;
	}

	public String getRealName() {
		return realName;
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

	public String getSignInfo() {
		return signInfo;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	public void setLoanPlatAccount(String loanPlatAccount) {
		this.loanPlatAccount = loanPlatAccount;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyUrl = notifyURL;
	}

	public void setPlatAccount(String platAccount) {
		this.platAccount = platAccount;
	}

	public void setRandomTimeStamp(String randomTimeStamp) {
		this.randomTimeStamp = randomTimeStamp;
	}

	public void setRealName(String realName) {
		this.realName = realName;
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

	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}

	/**
	 * 生成请求数据的签名
	 * */
	public String signDate() {
		// Starts from 2, the fixed RegisterType, then appends non-blank fields without separators
		// in the order accountType, mobile, email, realName, identificationNo, loanPlatAccount,
		// platAccount, randomTimeStamp, remarks, notifyUrl; accountType 1, mobile 138, platAccount
		// p5 and notifyUrl n give 21138p5n before signing with the login token.
		StringBuilder data = new StringBuilder("2");
		if (!StringValidator.isBlank(accountType))
			data.append(accountType);
		if (!StringValidator.isBlank(mobile))
			data.append(mobile);
		if (!StringValidator.isBlank(email))
			data.append(email);
		if (!StringValidator.isBlank(realName))
			data.append(realName);
		if (!StringValidator.isBlank(identificationNo))
			data.append(identificationNo);
		if (!StringValidator.isBlank(loanPlatAccount))
			data.append(loanPlatAccount);
		if (!StringValidator.isBlank(platAccount))
			data.append(platAccount);
		if (!StringValidator.isBlank(randomTimeStamp))
			data.append(randomTimeStamp);
		if (!StringValidator.isBlank(remark1))
			data.append(remark1);
		if (!StringValidator.isBlank(remark2))
			data.append(remark2);
		if (!StringValidator.isBlank(remark3))
			data.append(remark3);
		if (!StringValidator.isBlank(notifyUrl))
			data.append(notifyUrl);
		String dateString = data.toString();

		String signString = CryptoHelper.getInstance().sign(dateString,
				ApiEndpoints.getLoginToken());

		return signString;
	}

	/**
	 * Validates rather than signs: returns null or the name of the first failing field, checking
	 * loanPlatAccount, then platAccount against the pattern [p]{1}[0-9]+ (a lowercase p then
	 * digits, as in p123), then notifyUrl, then signInfo.
	 */
	public String signParam() {
		String errroText = null;
		if (StringValidator.isBlank(loanPlatAccount)) {
			errroText = "loanPlatAccount";
		} else if (!RegexUtil.matches(platAccount, "[p]{1}[0-9]+")) {
			errroText = "platAccount";
		} else if (StringValidator.isBlank(notifyUrl)) {
			errroText = "notifyURL";
		} else if (StringValidator.isBlank(signInfo)) {
			// signInfo is required here, so this check only passes after setSignInfo has stored a
			// signature.
			errroText = "signInfo";
		}
		return errroText;
	}
}
