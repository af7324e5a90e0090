/*
 * A snapshot of the user's security settings: status flags coded as ints, the bound-card count,
 * the phone, the hidePhone, hideUserName, hideEmail and hideRealname strings, and the avatar
 * address, all read-only.
 */
package com.rd.sushidai.module.account.model;

/**
 * 个人安全信息
 */
public class PersonInfoMo {
    /** 实名认证状态:1 已认证 */
    private int realnameStatus;
    /** 已绑银行卡数量 */
    private int bankNum;
    /** 是否设置支付密码:1 已设置 */
    private int hasSetPayPwd;
    /** 是否上传身份证:0 否, 1 是 */
    private int isCardUp;
    /**
     * phone and hidePhone are separate fields returned as received; neither is derived from the
     * other here.
     */
    private String phone;
    private String hidePhone;
    private String hideUserName;
    private String hideEmail;
    private String hideRealname;
    /** 头像地址 */
    private String avatarUrl;

    public int getRealnameStatus() {
        return realnameStatus;
    }

    /**
     * A count, not a flag, so 0 means no card is bound.
     */
    public int getBankNum() {
        return bankNum;
    }

    public int getHasSetPayPwd() {
        return hasSetPayPwd;
    }

    public int getIsCardUp() {
        return isCardUp;
    }

    public String getPhone() {
        return phone;
    }

    public String getHidePhone() {
        return hidePhone;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    public String getHideEmail() {
        return hideEmail;
    }

    public String getHideRealname() {
        return hideRealname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
