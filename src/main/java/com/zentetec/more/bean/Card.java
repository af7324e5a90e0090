/*
 * Bank card bean that travels between screens as a Parcelable. writeToParcel emits the id, seven
 * strings and the selected flag, and the private parcel constructor reads them back in the same
 * order, so the two must change together.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User's saved bank card (UsedCardList), passed between screens as a Parcelable.
 */
public class Card implements Parcelable {
	/**
	 * Has a setter but no getter here; it is still carried through the parcel.
	 */
	private int id;
	private String bankId; // 银行 id
	private String bankCode; // 银行代码
	private String bankPicCode; // 银行图标代码
	private String bankName; // 银行名称
	private String tailNo; // 卡号尾号
	private String cardNo; // 卡号
	private String mobile; // 预留手机号
	/**
	 * Has no setter here, so it is only true on a card read from a parcel whose writer had it set.
	 */
	private boolean selected;

	public Card() {
		super();
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public void setBankPicCode(String bankPicCode) {
		this.bankPicCode = bankPicCode;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getTailNumber() {
		return tailNo;
	}

	public void setTailNo(String tailNo) {
		this.tailNo = tailNo;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public boolean isSelected() {
		return selected;
	}

	@Override
	public int describeContents() {
		// 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Field order here must match the read order in the Parcel constructor.
		parcel.writeInt(this.id);
		parcel.writeString(this.bankId);
		parcel.writeString(this.bankCode);
		parcel.writeString(this.bankPicCode);
		parcel.writeString(this.bankName);
		parcel.writeString(this.tailNo);
		parcel.writeString(this.cardNo);
		parcel.writeString(this.mobile);
		// selected is written as 1 or 0; the reader treats only 1 as true.
		parcel.writeInt(this.selected ? 1 : 0);
	}

	public static final Parcelable.Creator CREATOR = new CardCreator();

	private Card(Parcel parcel) {
		this.id = parcel.readInt();
		this.bankId = parcel.readString();
		this.bankCode = parcel.readString();
		this.bankPicCode = parcel.readString();
		this.bankName = parcel.readString();
		this.tailNo = parcel.readString();
		this.cardNo = parcel.readString();
		this.mobile = parcel.readString();
		this.selected = parcel.readInt() == 1;
	}

	// 供 CardCreator 访问私有构造方法
	Card(Parcel parcel, byte marker) {
		// The marker value is ignored.
		this(parcel);
	}

}
