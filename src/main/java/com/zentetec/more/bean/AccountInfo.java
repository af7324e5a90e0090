/*
 * Holds account, bank-card, authorization-address and balance/recharge values as a Serializable
 * bean with no logic. Each field is private and is reached only through getters and setters that
 * store or return the value unchanged. Callers fill it through setters and read it back through
 * getters. Nothing here validates, converts or defaults a value, so String fields stay null and
 * int fields stay 0 until set. Money-like values such as amount, fee, realAmount and sumAmount are
 * kept as Strings, so any parsing or arithmetic happens in callers.
 */
package com.zentetec.more.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No field is transient, so Java serialization writes all of them, including the password and card
 * fields. It also writes loanList's contents, so serialization succeeds only if that list and each
 * of its elements are Serializable.
 */
public class AccountInfo implements Serializable {
	// 查询相关
	private String accountType;
	private String bankName;
	private String branchBankName;
	private String cardNo;
	// 绑卡相关
	private int cardType; // 银行卡类型
	private String email; // 邮箱
	private String idcard; // 身份证号
	/**
	 * Two accessor pairs, getMlrtId/setMlrtId and getMlrtid/setMlrtid, both read and write this
	 * one field, so a value set under either spelling is visible under both.
	 */
	private String mlrtId;// 第三方用户唯一标识
	private String mobile; // 用户手机号码
	private String realname; // 用户真实姓名
	private String identificationNo; // 证件号码
	// 绑卡／换卡相关
	private String loginpsd; // 登录密码
	private String paypsd; // 支付密码
	private String wid; // 钱多多用户标识

	/**
	 * flag, emailType, msgflag, setupLoginPassword and loanType are int markers whose values come
	 * from callers, and each reads 0 until its setter runs.
	 */
	private int flag; //用于标识是否是签名商户
	/**
	 * loanjsonList is a separate String from loanList; the two are set independently and nothing
	 * here keeps them in step.
	 */
	private String loanjsonList;
	private int emailType;//是否开启邮箱验证
	private String disclaimer;//同意免责声明链接
	private int id;
	private String authorizeOpen ;//预授权地址（开启缴费授权）
	private String authorizeOpened;//预授权地址 （ 开启还款授权）
	private String authorizeClose;//预授权地址 （ 关闭付费授权）
	private String checkCodeURL;//预留地址
	private String notifyURL;  //异步通知地址
	private int msgflag;
	private String msgurl;
	private String platformAccount;//商户号
	private String signInfo;

	//获取返回值辅助
	private String smid;
	private String mddAccount;
	/**
	 * This is a raw List, so any element type can be stored and a reader must cast each element.
	 */
	private List loanList;
	private String platformName;//平台商名字
    //余额查询
	private String amount;
	//预留地址
	private String mid;

    //快捷充值
	private String randomTimeStamp;
	private String recordId;
	private String rid;

	/**
	 * setupLoginPassword is an int, while the similar questionVerify and emailVerify are Strings,
	 * so callers must compare each with a value of the matching type.
	 */
	private int setupLoginPassword;//是否设置登录密码
	private String questionVerify;//	是否开启密保问题
	private String emailVerify;//是否开启邮箱验证
	private String fee;
	private String realAmount;
	private String sumAmount;
	private String remitState;
	private String cardId;
	private String bindType;
	private int loanType;//协议是否需要查找读取
    /**
     * remark1 to remark3 are free-form Strings passed through unchanged.
     */
    private String remark1;
    private String remark2;
    private String remark3;

	public String getAccountType() {
		return accountType;
	}

	public String getAmount() {
		return amount;
	}

	public String getAuthorizeClose() {
		return authorizeClose;
	}

	public String getAuthorizeOpen() {
		return authorizeOpen;
	}

	public String getAuthorizeOpened() {
		return authorizeOpened;
	}

	/**
	 * authorizeTypeClose and authorizeTypeOpen, like companyName, cityInfo and name, are declared
	 * at the end of the class and behave like the other fields.
	 */
	public String getAuthorizeTypeClose() {
		return authorizeTypeClose;
	}

	public String getAuthorizeTypeOpen() {
		return authorizeTypeOpen;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBindType() {
		return bindType;
	}

	public String getBranchBankName() {
		return branchBankName;
	}

	public String getCardId() {
		return cardId;
	}

	public String getCardNo() {
		return cardNo;
	}

	public int getCardType() {
		return cardType;
	}

	public String getCheckCodeURL() {
		return checkCodeURL;
	}

	public String getCityInfo() {
		return cityInfo;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getDisclaimer() {
		return disclaimer;
	}

	public String getEmail() {
		return email;
	}

	public int getEmailType() {
		return emailType;
	}

	public String getEmailVerify() {
		return emailVerify;
	}

	public String getFee() {
		return fee;
	}

	public int getFlag() {
		return flag;
	}

	public int getId() {
		return id;
	}

	public String getIdcard() {
		return idcard;
	}

	public String getIdentificationNo() {
		return identificationNo;
	}

	/**
	 * Returns the stored list reference itself, so a caller who modifies the returned list changes
	 * this bean's contents.
	 */
	public List getLoanList() {
		return loanList;
	}

	public int getLoanType() {
		return loanType;
	}

	public String getLoanjsonList() {
		return loanjsonList;
	}

	public String getLoginpsd() {
		return loginpsd;
	}

	public String getMddAccount() {
		return mddAccount;
	}

	public String getMid() {
		return mid;
	}

	public String getMlrtId() {
		return mlrtId;
	}

	/**
	 * Reads the same mlrtId field as getMlrtId.
	 */
	public String getMlrtid() {
		return mlrtId;
	}

	public String getMobile() {
		return mobile;
	}

	public int getMsgflag() {
		return msgflag;
	}

	public String getMsgurl() {
		return msgurl;
	}

	public String getName() {
		return name;
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public String getPaypsd() {
		return paypsd;
	}

	public String getPlatformAccount() {
		return platformAccount;
	}

	public String getPlatformName() {
		return platformName;
	}

	public String getQuestionVerify() {
		return questionVerify;
	}

	public String getRandomTimeStamp() {
		return randomTimeStamp;
	}

	public String getRealAmount() {
		return realAmount;
	}

	public String getRealname() {
		return realname;
	}

	public String getRecordId() {
		return recordId;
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

	public String getRemitState() {
		return remitState;
	}

	public String getRid() {
		return rid;
	}

	public int getSetupLoginPassword() {
		return setupLoginPassword;
	}

	public String getSignInfo() {
		return signInfo;
	}

	public String getSmid() {
		return smid;
	}

	public String getSumAmount() {
		return sumAmount;
	}

	public String getWid() {
		return wid;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAuthorizeClose(String authorizeClose) {
		this.authorizeClose = authorizeClose;
	}

	public void setAuthorizeOpen(String authorizeOpen) {
		this.authorizeOpen = authorizeOpen;
	}

	public void setAuthorizeOpened(String authorizeOpened) {
		this.authorizeOpened = authorizeOpened;
	}

	public void setAuthorizeTypeClose(String authorizeTypeClose) {
		this.authorizeTypeClose = authorizeTypeClose;
	}

	public void setAuthorizeTypeOpen(String authorizeTypeOpen) {
		this.authorizeTypeOpen = authorizeTypeOpen;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public void setBranchBankName(String branchBankName) {
		this.branchBankName = branchBankName;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public void setCheckCodeURL(String checkCodeURL) {
		this.checkCodeURL = checkCodeURL;
	}

	public void setCityInfo(String cityInfo) {
		this.cityInfo = cityInfo;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setDisclaimer(String disclaimer) {
		this.disclaimer = disclaimer;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmailType(int emailType) {
		this.emailType = emailType;
	}

	public void setEmailVerify(String emailVerify) {
		this.emailVerify = emailVerify;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	/**
	 * Keeps the caller's list reference as is, so any later change the caller makes to that list
	 * is seen through getLoanList.
	 */
	public void setLoanList(List loanList) {
		this.loanList = loanList;
	}

	public void setLoanType(int loanType) {
		this.loanType = loanType;
	}

	public void setLoanjsonList(String loanjsonList) {
		this.loanjsonList = loanjsonList;
	}

	public void setLoginpsd(String loginpsd) {
		this.loginpsd = loginpsd;
	}

	public void setMddAccount(String mddAccount) {
		this.mddAccount = mddAccount;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setMlrtId(String mlrtId) {
		this.mlrtId = mlrtId;
	}

	/**
	 * Writes the same mlrtId field as setMlrtId, so whichever of the two setters runs last decides
	 * the value.
	 */
	public void setMlrtid(String mlrtId) {
	  this.mlrtId = mlrtId;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMsgflag(int msgflag) {
		this.msgflag = msgflag;
	}

	public void setMsgurl(String msgurl) {
		this.msgurl = msgurl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	public void setPaypsd(String paypsd) {
		this.paypsd = paypsd;
	}

	public void setPlatformAccount(String platformAccount) {
		this.platformAccount = platformAccount;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public void setQuestionVerify(String questionVerify) {
		this.questionVerify = questionVerify;
	}

	public void setRandomTimeStamp(String randomTimeStamp) {
		this.randomTimeStamp = randomTimeStamp;
	}

	public void setRealAmount(String realAmount) {
		this.realAmount = realAmount;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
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

	public void setRemitState(String remitState) {
		this.remitState = remitState;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public void setSetupLoginPassword(int setupLoginPassword) {
		this.setupLoginPassword = setupLoginPassword;
	}

	public void setSignInfo(String signInfo) {
		this.signInfo = signInfo;
	}

	public void setSmid(String smid) {
		this.smid = smid;
	}

	public void setSumAmount(String sumAmount) {
		this.sumAmount = sumAmount;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	/**
	 * Java field order does not affect the accessors above, so these work the same as the fields
	 * declared at the top.
	 */
	private String authorizeTypeOpen;
	private String authorizeTypeClose;
	private String companyName;
	private String cityInfo;
    private String name;

}
