/*
 * Carries one ID card recognition result in plain mutable fields: side, completeness and color
 * flags, the rotation angle, eight text fields read off the card, and four saved image paths.
 * Every field starts at its Java default (false, 0 or null) until a setter fills it, and nothing
 * here checks values or formats. toString prints all sixteen fields in declaration order, null
 * ones as "null".
 */
package com.pelrofen.idcardscan.sdk;

/**
 * 身份证识别结果：卡面文字、卡片状态和存下的图片路径
 */
public class ResultData {

	/** 是否正面 */
	private boolean isFront;
	/** 卡片是否完整 */
	private boolean isComplete;
	/** 是否彩色图像 */
	private boolean isColorImage;
	/** 原图需要旋转的角度 */
	private int angel;
	/** 姓名 */
	private String name;
	/** 性别 */
	private String sex;
	/** 民族 */
	private String national;
	/** 出生日期 */
	private String birthday;
	/** 住址 */
	private String address;
	/** 公民身份号码 */
	private String id;
	/** 签发机关 */
	private String issueauthority;
	/** 有效期限 */
	private String validity;
	/** 原图路径 */
	private String oriImagePath;
	/** 切边图路径 */
	private String trimImagePath;
	/** 头像路径 */
	private String avatarPath;
	/** 身份证号码截图路径 */
	private String idShotsPath;

	public boolean isFront() {
		return isFront;
	}

	/**
	 * Flag setters are named after the fields (setIsFront and the like) rather than after the
	 * getter's bean property, so bean tools that pair isFront with setFront see them as separate
	 * properties.
	 */
	public void setIsFront(boolean isFront) {
		this.isFront = isFront;
	}

	public boolean isComplete() {
		return isComplete;
	}

	public void setIsComplete(boolean isComplete) {
		this.isComplete = isComplete;
	}

	public boolean isColorImage() {
		return isColorImage;
	}

	public void setIsColorImage(boolean isColorImage) {
		this.isColorImage = isColorImage;
	}

	public int getAngel() {
		return angel;
	}

	/**
	 * Stored as given with no normalisation, so any int, negative or above 360, is kept.
	 */
	public void setAngel(int angel) {
		this.angel = angel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getNational() {
		return national;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getId() {
		return id;
	}

	/**
	 * The ID number is kept as text, not as a number, so it is stored exactly as it was set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getIssueauthority() {
		return issueauthority;
	}

	public void setIssueauthority(String issueauthority) {
		this.issueauthority = issueauthority;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getOriImagePath() {
		return oriImagePath;
	}

	/**
	 * Only the path string is held; setting it neither checks nor creates a file.
	 */
	public void setOriImagePath(String oriImagePath) {
		this.oriImagePath = oriImagePath;
	}

	public String getTrimImagePath() {
		return trimImagePath;
	}

	public void setTrimImagePath(String trimImagePath) {
		this.trimImagePath = trimImagePath;
	}

	public String getAvatarPath() {
		return avatarPath;
	}

	public void setAvatarPath(String avatarPath) {
		this.avatarPath = avatarPath;
	}

	public String getIdShotsPath() {
		return idShotsPath;
	}

	public void setIdShotsPath(String idShotsPath) {
		this.idShotsPath = idShotsPath;
	}

	@Override
	public String toString() {
		// Plain concatenation with no quoting, so a null field and the text "null" print the same.
		return "ResultData{" + "isFront=" + isFront
				+ ", isComplete=" + isComplete
				+ ", isColorImage=" + isColorImage
				+ ", angel=" + angel
				+ ", name=" + name
				+ ", sex=" + sex
				+ ", national=" + national
				+ ", birthday=" + birthday
				+ ", address=" + address
				+ ", id=" + id
				+ ", issueauthority=" + issueauthority
				+ ", validity=" + validity
				+ ", oriImagePath=" + oriImagePath
				+ ", trimImagePath=" + trimImagePath
				+ ", avatarPath=" + avatarPath
				+ ", idShotsPath=" + idShotsPath
				+ "}";
	}
}
