/*
 * Collects the fields of a withdrawal request, checks the required ones, signs them and builds the
 * String key/value map for the service. signData signs the plain card number and then replaces
 * cardNo with its encrypted form. constructWithdrwaData reads cardNo and signDate, so the steps
 * must run in order for the map to carry both the encrypted number and the signature: checkDate,
 * then signData, then setSignDate with signData's result, then constructWithdrwaData. signData and
 * constructWithdrwaData include the same optional fields on the same blank tests, which keeps the
 * signed text and the sent map consistent.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.zentetec.more.basil.ApiEndpoints;
import unnamed.CryptoHelper;
import unnamed.StringValidator;

public class WithdrawRequest implements Serializable {

	private int bankCode;
	private int cardType; // 银行卡类型
	private int city;
	private int province;

	private String amount;
	private String branchBankName;
	private String cardNo;
	private String feeQuota; // 承担转账费用
	private String notifyURL; //异步通知地址
	private String orderNo; //商户订单号
	private String platformMdd; //钱多多分配的商户号
	private String randomTime;//随机时间戳
	private String remark1;// 备注1
	private String remark2;// 备注2
	private String remark3;// 备注3
	private String signDate;//签名信息
	private String withdrawNum; // 注册用户标识

	/**
	 * Checks the required fields in this order and returns the name of the first one that fails,
	 * or null if all pass. For example, with withdrawNum set but platformMdd blank it returns
	 * "platformmdd" without checking further.
	 */
	public String checkDate() {
		if (StringValidator.isBlank(withdrawNum)) {
			return "withdrawnum";
		}
		if (StringValidator.isBlank(platformMdd)) {
			return "platformmdd";
		}
		if (StringValidator.isBlank(orderNo)) {
			return "orderno";
		}
		if (StringValidator.isBlank(amount)) {
			return "amount";
		}
		if  (StringValidator.isBlank(cardNo)) {
			return "cardno";
		}
		// cardType must be 0 or 1. An unset int is 0, so a request that never called setCardtype
		// passes this check.
		if (cardType != 0 && cardType != 1) {
			return "cardtype";
		}
		if (StringValidator.isBlank(notifyURL)) {
			return "notifyURL";
		}
		return null;
	}
	/**
	 * Builds a new HashMap on each call, with the service's field names as keys and Strings as
	 * values. A HashMap has no defined iteration order.
	 */
	public Map constructWithdrwaData() {
		Map data = new HashMap();
		data.put("phone", "1");
		data.put("WithdrawMoneymoremore", withdrawNum);
		data.put("PlatformMoneymoremore", platformMdd);
		data.put("OrderNo", orderNo);
		data.put("Amount", amount);
		// Optional Strings are added only when StringValidator does not report them blank, so a
		// blank value is left out rather than sent.
		if (!StringValidator.isBlank(feeQuota))
			data.put("FeeQuota", feeQuota);
		data.put("CardNo", cardNo);
		// The int fields are always sent, so an unset one goes out as "0"; for example, if
		// province was never set the map holds "Province" -> "0".
		data.put("CardType", String.valueOf(cardType));
		data.put("BankCode", String.valueOf(bankCode));
		if (!StringValidator.isBlank(branchBankName))
			data.put("BranchBankName", branchBankName);
		data.put("Province", String.valueOf(province));
		data.put("City", String.valueOf(city));
		if (!StringValidator.isBlank(randomTime))
			data.put("RandomTimeStamp", randomTime);
		if (!StringValidator.isBlank(remark1))
			data.put("Remark1", remark1);
		if (!StringValidator.isBlank(remark2))
			data.put("Remark2", remark2);
		if (!StringValidator.isBlank(remark3))
			data.put("Remark3", remark3);
		data.put("NotifyURL", notifyURL);
		// This is whatever setSignDate last stored, or null if it was never called; a HashMap
		// accepts the null value.
		data.put("SignInfo", signDate);
		return data;
	}


	public String getAmount() {
		return amount;
	}

	public int getBankCode() {
		return bankCode;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	/**
	 * Returns the plain card number before signData runs and the encrypted one after it.
	 */
	public String getCardno() {
		return cardNo;
	}

	public int getCardtype() {
		return cardType;
	}

	public int getCity() {
		return city;
	}

	public String getFeequota() {
		return feeQuota;
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public String getOrderno() {
		return orderNo;
	}

	public String getPlatformmdd() {
		return platformMdd;
	}

	public int getProvince() {
		return province;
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

	public String getSignDate() {
		return signDate;
	}

	public String getWithdrawnum() {
		return withdrawNum;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setBankCode(int bankcode) {
		this.bankCode = bankcode;
	}

	public void setBranchBankName(String branchbankname) {
		this.branchBankName = branchbankname;
	}

	/**
	 * signData also calls this to replace the number with its encrypted form, so a value set here
	 * is overwritten by the next signData call.
	 */
	public void setCardno(String cardno) {
		this.cardNo = cardno;
	}

	public void setCardtype(int cardtype) {
		this.cardType = cardtype;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public void setFeequota(String feequta) {
		this.feeQuota = feequta;
	}

	public void setNotifyURL(String notifyurl) {
		this.notifyURL = notifyurl;
	}

	public void setOrderno(String orderno) {
		this.orderNo = orderno;
	}

	public void setPlatformmdd(String platformmdd) {
		this.platformMdd = platformmdd;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public void setRandomTime(String randomtimestamp) {
		this.randomTime = randomtimestamp;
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

	/**
	 * Stores the value that constructWithdrwaData sends under the "SignInfo" key.
	 */
	public void setSignDate(String signInfo) {
		this.signDate = signInfo;
	}

	public void setWithdrawnum(String withdrawnum) {
		this.withdrawNum = withdrawnum;
	}

	/**
	 * Joins the fields in a fixed order with no separators and signs the result with CryptoHelper
	 * using the login token. Changing the order or the set of fields changes the signed text, and
	 * any change to the optional-field rules must match constructWithdrwaData.
	 */
	public String signData() {
        StringBuilder sb = new StringBuilder();
        // Required fields are appended without blank checks, so a null one would appear as the
        // text "null". A passing checkDate rules this out, because it checks each of these
        // required fields.
        sb.append(withdrawNum);
        sb.append(platformMdd);
        sb.append(orderNo);
        sb.append(amount);
        if (!StringValidator.isBlank(feeQuota))
            sb.append(feeQuota);
        // The plain card number is appended first, and the statement after it then replaces cardNo
        // with its encryption under the session token. Each call therefore changes the object, and
        // a second call would sign and encrypt the already encrypted value.
        sb.append(cardNo);
        //签名使用明文卡号，随后将卡号替换为加密后的值
        setCardno(CryptoHelper.getInstance().encrypt(this.cardNo, ApiEndpoints.getSessionToken()));
        // The ints are appended as decimal text with no separator, so cardType 1 followed by
        // bankCode 0 adds "10".
        sb.append(cardType);
        sb.append(bankCode);
        if (!StringValidator.isBlank(branchBankName))
            sb.append(branchBankName);
        sb.append(province);
        sb.append(city);
        if (!StringValidator.isBlank(randomTime))
            sb.append(randomTime);
        if (!StringValidator.isBlank(remark1))
            sb.append(remark1);
        if (!StringValidator.isBlank(remark2))
            sb.append(remark2);
        if (!StringValidator.isBlank(remark3))
            sb.append(remark3);
        sb.append(notifyURL);
        // The signature is returned but not stored here; pass it to setSignDate before calling
        // constructWithdrwaData so that SignInfo carries it.
        return CryptoHelper.getInstance().sign(sb.toString(), ApiEndpoints.getLoginToken());
    }

}
