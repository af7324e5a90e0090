/*
 * Represents a transfer request whose loans travel as a JSON list string, with its validation,
 * signature and parameter map. The caller sets fields, runs checkData, signs with signData, stores
 * the result through setSignData and builds the map with constructTransferData.
 * constructTransferData rewrites loanJsonList to its URL-encoded form, so the order of signData
 * and constructTransferData decides whether the raw or the encoded list is signed.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;

import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class TransferData implements Serializable {
	/* 转账的JSON数组 */
	private String loanJsonList;
	/* 平台商户号 */
	private String platformDd;
	/* 商户后台通知URL */
	private String notifyUrl;
	/* 签名信息 */
	private String signData;
	/* 转账操作类型 */
	private int transferAction;
	/* 转账方式 */
	private int action;
	/* 是否需要审核 */
	private String needAudit;
	/* 是否延时转账 */
	private String delayTransfer;
	/* 转账类型 */
	private int transferType;
	/* 可空 备注1 */
	private String remark1;
	/* 可空 备注2 */
	private String remark2;
	/* 可空 备注3 */
	private String remark3;
	/* 可空 签名用的随机数 */
	private String randomTime;

	/**
	 * Returns null or the first failing field: loanJsonList not blank, platformDd passing
	 * isPrefixedNumber, transferAction 1 to 3, action exactly 1, transferType 1 or 2, notifyUrl
	 * not blank; int fields left unset are 0 and so fail.
	 */
	public String checkData() {
		String errorMsg = null;
		if (StringValidator.isBlank(loanJsonList))
			errorMsg = "loanJsonList";
		else if (!StringValidator.isPrefixedNumber(platformDd))
			errorMsg = "platformdd";
		else if (transferAction != 1 && transferAction != 2
				&& transferAction != 3)
			errorMsg = "transferAction";
		else if (action != 1)
			errorMsg = "action";
		else if (transferType != 1 && transferType != 2)
			errorMsg = "transferType";
		else if (StringValidator.isBlank(notifyUrl))
			errorMsg = "notifyURL";
		return errorMsg;
	}

	public Map constructTransferData() {
		Map transferDataMap = new HashMap();
		transferDataMap.put("phone", "1");
		try {
			// Overwrites the field itself, so a second call encodes again: the brace { becomes %7B
			// the first time and %257B after a repeat call.
			this.loanJsonList = URLEncoder.encode(this.loanJsonList, "utf-8");
		} catch (UnsupportedEncodingException e) {
			// If the charset is rejected, the field keeps its unencoded value and the map is still
			// built.
			e.printStackTrace();
		}
		transferDataMap.put("LoanJsonList", loanJsonList);
		transferDataMap.put("PlatformMoneymoremore", platformDd);
		transferDataMap.put("TransferAction",
				String.valueOf(transferAction));
		transferDataMap.put("Action", String.valueOf(action));
		transferDataMap.put("TransferType", String.valueOf(transferType));
		// needAudit and delayTransfer are tested only for null, so an empty string is still sent,
		// unlike the blank-checked optional fields below.
		if (needAudit != null) {
			transferDataMap.put("NeedAudit", needAudit);
		}
		if (delayTransfer != null) {
			transferDataMap.put("DelayTransfer", delayTransfer);
		}
		if (!StringValidator.isBlank(randomTime))
			transferDataMap.put("RandomTimeStamp", randomTime);
		if (!StringValidator.isBlank(remark1))
			transferDataMap.put("Remark1", remark1);
		if (!StringValidator.isBlank(remark2))
			transferDataMap.put("Remark2", remark2);
		if (!StringValidator.isBlank(remark3))
			transferDataMap.put("Remark3", remark3);
		transferDataMap.put("NotifyURL", notifyUrl);
		transferDataMap.put("SignInfo", signData);
		return transferDataMap;
	}

	public int getAction() {
		return action;
	}

	public String getDelayTransfer() {
		return delayTransfer;
	}

	public String getLoanJsonList() {
		return loanJsonList;
	}

	public String getNeedAudit() {
		return needAudit;
	}

	public String getNotifyurl() {
		return notifyUrl;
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

	public int getTransferAction() {
		return transferAction;
	}

	public int getTransferType() {
		return transferType;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public void setDelayTransfer(String delayTransfer) {
		this.delayTransfer = delayTransfer;
	}

	public void setLoanJsonList(String loanJsonList) {
		this.loanJsonList = loanJsonList;
	}

	public void setNeedAudit(String needAudit) {
		this.needAudit = needAudit;
	}

	public void setNotifyurl(String notifyurl) {
		this.notifyUrl = notifyurl;
	}

	public void setPlatformdd(String platformdd) {
		this.platformDd = platformdd;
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

	public void setTransferAction(int transferAction) {
		this.transferAction = transferAction;
	}

	public void setTransferType(int transferType) {
		this.transferType = transferType;
	}

	public String signData() {
		// Appends loanJsonList, platformDd and the three ints with no separators (transferAction
		// 1, action 1, transferType 2 add 112), then needAudit and delayTransfer when non-null,
		// non-blank optionals and notifyUrl, and signs the result with the login token.
		StringBuilder data = new StringBuilder();
		data.append(loanJsonList).append(platformDd).append(transferAction)
				.append(action).append(transferType);
		if (needAudit != null)
			data.append(needAudit);
		if (delayTransfer != null)
			data.append(delayTransfer);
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
