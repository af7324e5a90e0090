/*
 * Describes a bound bank card (bank name and id, full and masked numbers, logo URL, and whether
 * the card may be disabled). It serves both as a Parcelable and as an entry in a picker view.
 * writeToParcel and the Parcel constructor handle the six fields in the same fixed order, with
 * CREATOR linking the two. getPickerViewText builds the label the picker shows.
 */
package com.rd.sushidai.module.account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.StringUtils;

import unnamed.PickerViewData;

public class BankCardMo implements Parcelable, PickerViewData {
    private String bankName;
    private String bankId;
    private String cardNumber;
    private String hiddenCardNumber;
    /**
     * 是否可以禁用该银行卡
     */
    private boolean canBeDisabled;
    private String logoPicUrl;

    public String getBankName() {
        return bankName;
    }

    public void setBankName( String bankName ) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId( String bankId ) {
        this.bankId = bankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber( String cardNumber ) {
        this.cardNumber = cardNumber;
    }

    public String getHiddenCardNumber() {
        return hiddenCardNumber;
    }

    public void setHiddenCardNumber( String hiddenCardNumber ) {
        this.hiddenCardNumber = hiddenCardNumber;
    }

    public String getLogoPicUrl() {
        return logoPicUrl;
    }

    public void setLogoPicUrl( String logoPicUrl ) {
        this.logoPicUrl = logoPicUrl;
    }

    public boolean isCanBeDisabled() {
        return canBeDisabled;
    }

    public void setCanBeDisabled( boolean canBeDisabled ) {
        this.canBeDisabled = canBeDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor one for one. The boolean is written as a
     * byte, 1 or 0, and read back as true for any non-zero byte.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.bankName );
        dest.writeString( this.bankId );
        dest.writeString( this.cardNumber );
        dest.writeString( this.hiddenCardNumber );
        dest.writeByte( this.canBeDisabled ? ( byte) 1 : ( byte) 0 );
        dest.writeString( this.logoPicUrl );
    }

    /**
     * Empty constructor for creating an instance and filling it through setters; unlike AccountMo,
     * this class keeps a public one.
     */
    public BankCardMo() {
    }

    protected BankCardMo( Parcel in ) {
        this.bankName = in.readString();
        this.bankId = in.readString();
        this.cardNumber = in.readString();
        this.hiddenCardNumber = in.readString();
        this.canBeDisabled = in.readByte() != 0;
        this.logoPicUrl = in.readString();
    }

    public static final Creator<BankCardMo> CREATOR = new Creator<BankCardMo>() {
        @Override
        public BankCardMo createFromParcel( Parcel source ) {
            return new BankCardMo( source );
        }

        @Override
        public BankCardMo[] newArray( int size ) {
            return new BankCardMo[size];
        }
    };
    /**
     * Fills the string resource recharge_bank_title with the bank name and with the card number as
     * formatted by StringUtils.formatCardNumber. The label therefore depends on the context
     * returned by ActivityUtils.getContext().
     */
    public String getPickerViewText()
    {
        return ActivityUtils.getContext().getString( R.string.recharge_bank_title ,bankName ,
                StringUtils.formatCardNumber( cardNumber ) );
    }
}
