/*
 * Parcelable bank entry with an id, name, code and type, written by writeToParcel and rebuilt by
 * the private Parcel constructor, which has to read the fields in the same order: id, name, code,
 * type.
 */
package com.zentetec.more.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Bank implements Parcelable {
	private int id;
	private String name; // 名称
	private String code; // 银行代码
	private int type;

	public Bank() {
		super();
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int paramInt) {
		 parcel.writeInt(this.id);
		 parcel.writeString(this.name);
		 parcel.writeString(this.code);
		 parcel.writeInt(this.type);
	}

	public static final Parcelable.Creator CREATOR = new BankCreator();

	private Bank(Parcel parcel) {
		this.id = parcel.readInt();
		this.name = parcel.readString();
		this.code = parcel.readString();
		this.type = parcel.readInt();
	}

	// 供 BankCreator 访问私有构造方法
	Bank(Parcel parcel, byte marker) {
		// The marker byte is ignored; it only gives this constructor a signature distinct from the
		// private one.
		this(parcel);
	}

}
