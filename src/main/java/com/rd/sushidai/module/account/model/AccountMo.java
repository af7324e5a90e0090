/*
 * Holds one user's account summary: masked name and phone, balance and earnings amounts, bond-side
 * totals, verification and pay-password flags, authorization info, avatar URL, unread count and
 * card counts. Every field has a plain getter and setter with no checks, so nulls and any string
 * content pass straight through. The object can travel between Android components as a Parcelable.
 * writeToParcel flattens all 28 fields in a fixed order, and CREATOR rebuilds an instance through
 * the protected Parcel constructor, which reads them back in that same order. That constructor is
 * the only one declared, so there is no public no-arg constructor.
 */
package com.rd.sushidai.module.account.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

/** 我的账户 */
@SuppressLint("ParcelCreator")
public class AccountMo implements Parcelable{
    /**
     * Money amounts in this class are kept as Strings, so the model does no parsing, arithmetic or
     * rounding. A caller that needs a number must parse the text itself and handle null or
     * non-numeric values. tenderTotals is the one amount held as a double.
     */
    private String realName;
    private String hideMobilePhone;
    private String useMoney;
    private String totalMoney;
    private String noUseMoney;
    /** 银行卡数量 */
    private int bankCardCount;
    /** 今日预估收益 */
    private String todayEarnAmount;
    /** 累计收益 */
    private String earnAmount;
    /** 待收本息 */
    private String toCollectMoney;
    /** 投资中总金额 */
    private String investingAmount;
    /** 已投资总金额 */
    private String investedAmount;
    /** 是否实名认证 */
    private boolean realNameStatus;
    /** 是否设置支付密码 */
    private boolean hasSetPayPwd;
    /** 支付密码是否锁定 */
    private boolean payPwdLocked;
    /** 用户头像地址 */
    private String avatarUrl;
    /** 未读消息数量 */
    private int unreadMessageCount;
    /** 待收收益 */
    private String toCollectEarnMoney;

    /** 竹券-待收本息 */
    private String toBondCollectMoney;
    /** 竹券-待收收益 */
    private String toBondToCollectEarnMoney;
    /** 竹券-投资中总金额 */
    private String bondInvestingAmount;
    /** 竹券-累计收益 */
    private String bondEarnAmount;
    /** 竹券-已投资总金额 */
    private String bondInvestedAmount;
    /** 累计出借金额 */
    private double tenderTotals;
    /** 是否需要授权 */
    private boolean isAuthorize;
    /** 授权的类型 */
    private String authorizeType;
    /** 掩码后的用户名 */
    private String hideUserName;
	/**
	 * 是否是升级卡用户
	 * isCardUp:  0  否 
	 * isCardUp:  1  是
	 */
	private int isCardUp;
	/**
	 * 银行卡数量
	 */
	
	private int bankNum;
	
	
	/**
	 * Returns the raw int rather than a boolean. The field comment gives 0 and 1 as its values,
	 * but nothing here rejects other numbers, and an unset value reads as 0.
	 */
	public int getIsCardUp() {
		return isCardUp;
	}

	public void setIsCardUp(int isCardUp) {
		this.isCardUp = isCardUp;
	}

	/**
	 * bankNum is a separate field from bankCardCount, and each has its own slot in the parcel, so
	 * setting one leaves the other unchanged.
	 */
	public int getBankNum() {
		return bankNum;
	}

	public void setBankNum(int bankNum) {
		this.bankNum = bankNum;
	}





	public String getRealName() {
        return realName;
    }

    public void setRealName( String realName ) {
        this.realName = realName;
    }

    public String getHideMobilePhone() {
        return hideMobilePhone;
    }

    public void setHideMobilePhone( String hideMobilePhone ) {
        this.hideMobilePhone = hideMobilePhone;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public void setUseMoney( String useMoney ) {
        this.useMoney = useMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney( String totalMoney ) {
        this.totalMoney = totalMoney;
    }

    public String getNoUseMoney() {
        return noUseMoney;
    }

    public void setNoUseMoney( String noUseMoney ) {
        this.noUseMoney = noUseMoney;
    }

    public String getToCollectMoney() {
        return toCollectMoney;
    }

    public void setToCollectMoney( String toCollectMoney ) {
        this.toCollectMoney = toCollectMoney;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public String getTodayEarnAmount() {
        return todayEarnAmount;
    }

    public void setTodayEarnAmount( String todayEarnAmount ) {
        this.todayEarnAmount = todayEarnAmount;
    }

    public String getEarnAmount() {
        return earnAmount;
    }

    public void setEarnAmount( String earnAmount ) {
        this.earnAmount = earnAmount;
    }

    public String getInvestingAmount() {
        return investingAmount;
    }

    public void setInvestingAmount( String investingAmount ) {
        this.investingAmount = investingAmount;
    }

    public String getInvestedAmount() {
        return investedAmount;
    }

    public void setInvestedAmount( String investedAmount ) {
        this.investedAmount = investedAmount;
    }

    public boolean isRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus( boolean realNameStatus ) {
        this.realNameStatus = realNameStatus;
    }

    public boolean isHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public void setHasSetPayPwd( boolean hasSetPayPwd ) {
        this.hasSetPayPwd = hasSetPayPwd;
    }

    public boolean isPayPwdLocked() {
        return payPwdLocked;
    }

    public void setPayPwdLocked( boolean payPwdLocked ) {
        this.payPwdLocked = payPwdLocked;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl( String avatarUrl ) {
        this.avatarUrl = avatarUrl;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount( int unreadMessageCount ) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getToBondCollectMoney() {
        return toBondCollectMoney;
    }

    public void setToBondCollectMoney( String toBondCollectMoney ) {
        this.toBondCollectMoney = toBondCollectMoney;
    }

    public String getToCollectEarnMoney() {
        return toCollectEarnMoney;
    }

    public void setToCollectEarnMoney( String toCollectEarnMoney ) {
        this.toCollectEarnMoney = toCollectEarnMoney;
    }

    public String getToBondToCollectEarnMoney() {
        return toBondToCollectEarnMoney;
    }

    public void setToBondToCollectEarnMoney( String toBondToCollectEarnMoney ) {
        this.toBondToCollectEarnMoney = toBondToCollectEarnMoney;
    }

    public String getBondInvestingAmount() {
        return bondInvestingAmount;
    }

    public void setBondInvestingAmount( String bondInvestingAmount ) {
        this.bondInvestingAmount = bondInvestingAmount;
    }

    public String getBondEarnAmount() {
        return bondEarnAmount;
    }

    public void setBondEarnAmount( String bondEarnAmount ) {
        this.bondEarnAmount = bondEarnAmount;
    }

    public String getBondInvestedAmount() {
        return bondInvestedAmount;
    }

    public void setBondInvestedAmount( String bondInvestedAmount ) {
        this.bondInvestedAmount = bondInvestedAmount;
    }

    public double getTenderTotals() {
        return tenderTotals;
    }

    public void setTenderTotals(double tenderTotals) {
        this.tenderTotals = tenderTotals;
    }

    public boolean isAuthorize() {
        return isAuthorize;
    }

    /**
     * The parameter name differs from the field name isAuthorize, which is why the assignment
     * works without this.
     */
    public void setAuthorize(boolean authorize) {
        isAuthorize = authorize;
    }

    public String getAuthorizeType() {
        return authorizeType;
    }

    public void setAuthorizeType( String authorizeType ) {
        this.authorizeType = authorizeType;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public void setHideUserName( String hideUserName ) {
        this.hideUserName = hideUserName;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must mirror exactly. Parcel
     * data carries no field names, so adding, removing or reordering a write without the matching
     * read shifts every later value into the wrong field or type. The flags argument is not used.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.realName );
        dest.writeString( this.hideMobilePhone );
        dest.writeString( this.useMoney );
        dest.writeString( this.totalMoney );
        dest.writeString( this.noUseMoney );
        dest.writeInt( this.bankCardCount );
        dest.writeString( this.todayEarnAmount );
        dest.writeString( this.earnAmount );
        dest.writeString( this.toCollectMoney );
        dest.writeString( this.investingAmount );
        dest.writeString( this.investedAmount );
        // Each boolean goes out as a single byte, 1 for true and 0 for false, and the reader
        // decodes that byte with != 0.
        dest.writeByte( this.realNameStatus ? ( byte) 1 : ( byte) 0 );
        dest.writeByte( this.hasSetPayPwd ? ( byte) 1 : ( byte) 0 );
        dest.writeByte( this.payPwdLocked ? ( byte) 1 : ( byte) 0 );
        dest.writeString( this.avatarUrl );
        dest.writeInt( this.unreadMessageCount );
        dest.writeString( this.toCollectEarnMoney );
        dest.writeString( this.toBondCollectMoney );
        dest.writeString( this.toBondToCollectEarnMoney );
        dest.writeString( this.bondInvestingAmount );
        dest.writeString( this.bondEarnAmount );
        dest.writeString( this.bondInvestedAmount );
        // tenderTotals is written as a double, the only floating-point value in the sequence, so
        // the reader must call readDouble at exactly this position.
        dest.writeDouble( this.tenderTotals );
        dest.writeByte( this.isAuthorize ? ( byte) 1 : ( byte) 0 );
        dest.writeString( this.authorizeType );
        dest.writeString( this.hideUserName );
        dest.writeInt( this.isCardUp );
        dest.writeInt( this.bankNum );
    }

    /**
     * Android uses this static CREATOR field to turn parcel data back into objects.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<AccountMo> CREATOR = new Parcelable.Creator<AccountMo>() {
        @Override
        public AccountMo createFromParcel( Parcel source ) {
            return new AccountMo( source );
        }

        @Override
        public AccountMo[] newArray( int size ) {
            return new AccountMo[size];
        }
    };

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and Strings written as
     * null come back as null. Because it is protected, it can be reached from CREATOR, from
     * subclasses and from classes in this package.
     */
    protected AccountMo( Parcel in ) {
        this.realName = in.readString();
        this.hideMobilePhone = in.readString();
        this.useMoney = in.readString();
        this.totalMoney = in.readString();
        this.noUseMoney = in.readString();
        this.bankCardCount = in.readInt();
        this.todayEarnAmount = in.readString();
        this.earnAmount = in.readString();
        this.toCollectMoney = in.readString();
        this.investingAmount = in.readString();
        this.investedAmount = in.readString();
        // Any non-zero byte counts as true, so the 1/0 encoding from writeToParcel round-trips
        // exactly.
        this.realNameStatus = in.readByte() != 0;
        this.hasSetPayPwd = in.readByte() != 0;
        this.payPwdLocked = in.readByte() != 0;
        this.avatarUrl = in.readString();
        this.unreadMessageCount = in.readInt();
        this.toCollectEarnMoney = in.readString();
        this.toBondCollectMoney = in.readString();
        this.toBondToCollectEarnMoney = in.readString();
        this.bondInvestingAmount = in.readString();
        this.bondEarnAmount = in.readString();
        this.bondInvestedAmount = in.readString();
        this.tenderTotals = in.readDouble();
        this.isAuthorize = in.readByte() != 0;
        this.authorizeType = in.readString();
        this.hideUserName = in.readString();
        // isCardUp and bankNum are also the final two ints in the writer. Any new field must go in
        // at the same position in both methods.
        this.isCardUp = in.readInt();
        this.bankNum = in.readInt();
    }
}
