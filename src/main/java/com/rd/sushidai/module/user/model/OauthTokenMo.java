package com.rd.sushidai.module.user.model;

/**
 * 登录凭证: 登录、注册和刷新 token 时返回, 保存在 ObjectCache 中。
 */
public class OauthTokenMo {
    private String userId;
    /** 请求时放在 Authorization 头里的访问 token */
    private String accessToken;
    /** 手势解锁后换取新 token 用 */
    private String refreshToken;
    /** 隐藏部分字符的用户名, 如 138****0000 */
    private String hideUserName;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getHideUserName() {
        return hideUserName;
    }

    /**
     * Only the masked user name can change after parsing; the user id and both tokens have no
     * setters.
     */
    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }
}
