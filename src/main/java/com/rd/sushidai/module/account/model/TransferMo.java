/*
 * Holds one holding's loan details (name, ids, rate, amounts, day counts and repayment times) and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor form a matching pair: fields are written and read back in one fixed order. The
 * framework rebuilds instances through CREATOR. Adding or reordering a field means changing both
 * methods the same way.
 */
package com.rd.sushidai.module.account.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferMo implements Parcelable {

    private String borrowName;//借款名称
    private String uuid;
    private String borrowId;//借款id
    /**
     * The rate and both money amounts below are kept as strings, so no formatting or arithmetic is
     * applied here.
     */
    private String apr;//年利率
    private String tenderedMoney;//购买总金额
    private String remainMoney;//剩余金额
    /**
     * The two day counts are ints and are written with writeInt, unlike the string fields around
     * them.
     */
    private int holdDays;//持有天数
    private int remainDays;//剩余天数
    private String reviewedTime;//投标审核时间
    private String lastRepayTime;//上次还款时间
    private String nextRepayTime;//下次还款时间
    private String kfid;
    private String borrowTenderId;
    private String type;

    public String getBorrowName() {
        return borrowName;
    }

    public void setBorrowName(String borrowName) {
        this.borrowName = borrowName;
    }

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public String getTenderedMoney() {
        return tenderedMoney;
    }

    public void setTenderedMoney(String tenderedMoney) {
        this.tenderedMoney = tenderedMoney;
    }

    public String getRemainMoney() {
        return remainMoney;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public int getHoldDays() {
        return holdDays;
    }

    public void setHoldDays(int holdDays) {
        this.holdDays = holdDays;
    }

    public String getReviewedTime() {
        return reviewedTime;
    }

    public void setReviewedTime(String reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public String getLastRepayTime() {
        return lastRepayTime;
    }

    public void setLastRepayTime(String lastRepayTime) {
        this.lastRepayTime = lastRepayTime;
    }

    public String getNextRepayTime() {
        return nextRepayTime;
    }

    public void setNextRepayTime(String nextRepayTime) {
        this.nextRepayTime = nextRepayTime;
    }

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getBorrowTenderId() {
        return borrowTenderId;
    }

    public void setBorrowTenderId(String borrowTenderId) {
        this.borrowTenderId = borrowTenderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    @Override
    public int describeContents() {
        // Zero flags the parcel as carrying no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(borrowName);
        dest.writeString(uuid);
        dest.writeString(borrowId);
        dest.writeString(apr);
        dest.writeString(tenderedMoney);
        dest.writeString(remainMoney);
        dest.writeInt(holdDays);
        dest.writeInt(remainDays);
        dest.writeString(reviewedTime);
        dest.writeString(lastRepayTime);
        dest.writeString(nextRepayTime);
        dest.writeString(kfid);
        dest.writeString(borrowTenderId);
        dest.writeString(type);

    }

    /**
     * Lets callers build an empty instance and fill it through the setters.
     */
    public TransferMo() {
    }

    /**
     * Mirrors writeToParcel field for field. Here holdDays and remainDays are the seventh and
     * eighth values, read with readInt.
     */
    protected TransferMo(Parcel in) {
        borrowName = in.readString();
        uuid = in.readString();
        borrowId = in.readString();
        apr = in.readString();
        tenderedMoney = in.readString();
        remainMoney = in.readString();
        holdDays = in.readInt();
        remainDays = in.readInt();
        reviewedTime = in.readString();
        lastRepayTime = in.readString();
        nextRepayTime = in.readString();
        kfid = in.readString();
        borrowTenderId = in.readString();
        type = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR, which the framework uses to rebuild
     * instances and typed arrays.
     */
    public static final Creator<TransferMo> CREATOR = new Creator<TransferMo>() {
        @Override
        public TransferMo createFromParcel(Parcel in) {
            return new TransferMo(in);
        }

        @Override
        public TransferMo[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new TransferMo[size];
        }
    };
}
