/*
 * Static holder for the hosted-payment base URL and two keys, plus fixed request paths. The three
 * fields are shared across the process and stay null until their setters run, so anything built
 * from them earlier will not have them. Each path getter returns a constant that begins with a
 * slash.
 */
package com.zentetec.more.basil;

/**
 * 托管接口地址与密钥。基地址和两个密钥由 MoneyMoreMoreData.setMoneyConfig 按服务端下发的
 * 支付配置设置；各接口路径是相对路径，调用处用 StringValidator.joinNonBlank(基地址, 路径)
 * 或 基地址 + 路径 直接拼接，所以路径以 "/" 开头、基地址不以 "/" 结尾。
 */
public class ApiEndpoints {
    /**
     * Expected without a trailing slash, because paths are appended with their leading slash,
     * which leaves exactly one slash at the join.
     */
    private static String baseUrl;
    /** 商户私钥，用于给请求数据签名 */
    private static String loginToken;
    /** 托管方公钥，用于加密银行卡号 */
    private static String sessionToken;

    /**
     * Returns whatever setBaseUrl last stored, or null before the first call.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        // A later call overwrites the earlier address for every subsequent request.
        baseUrl = url;
    }

    public static String getLoginToken() {
        return loginToken;
    }

    public static void setLoginToken(String token) {
        loginToken = token;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    /** 开户：获取开户临时信息 */
    public static String getToRegisterBindUrl() {
        return "/register/toRegisterBind.action";
    }

    /** 开户：提交注册 */
    public static String getRegisterBindUrl() {
        return "/register/registerBind.action";
    }

    /** 开户：绑定已有账户 */
    public static String getLoanBindUrl() {
        return "/register/loanBind.action";
    }

    /** 充值：获取用户与已用银行卡 */
    public static String getToRechargeUrl() {
        return "/recharge/toRecharge.action";
    }

    /** 充值：快捷支付提交 */
    public static String getRechargeFastpayUrl() {
        return "/recharge/rechargeFastpay.action";
    }

    /** 快捷支付短信验证码 */
    public static String getFastpayPhoneCodeUrl() {
        return "/recharge/fastpayPhoneCode.action";
    }

    /** 按类型获取银行列表 */
    public static String getBankListByTypeAltUrl() {
        return "/bank/bankListByType.action";
    }

    /** 提现：获取提现信息 */
    public static String getToWithdrawUrl() {
        return "/withdraw/toWithdraw.action";
    }

    /** 提现：提交 */
    public static String getWithdrawsUrl() {
        return "/withdraw/withdraws.action";
    }

    /** 转账：获取转账列表 */
    public static String getLoanUrl() {
        return "/loan/toLoan.action";
    }

    /** 转账：提交 */
    public static String getLoanActUrl() {
        return "/loan/loanAct.action";
    }

    /** 授权：获取授权信息 */
    public static String getToAuthorizeUrl() {
        return "/authorize/toAuthorize.action";
    }

    /** 授权：提交 */
    public static String getAuthorizeUrl() {
        return "/authorize/authorize.action";
    }

    /** 三合一：获取页面信息 */
    public static String getToFastpayPageUrl() {
        return "/fastpay/toFastpayPage.action";
    }

    /** 三合一：提交 */
    public static String getFastpayUrl() {
        return "/fastpay/fastpay.action";
    }

    /** 三合一：短信验证码 */
    public static String getLoanPhoneCodeUrl() {
        return "/fastpay/loanPhoneCode.action";
    }

    /** 省份列表 */
    public static String getProvinceInfoUrl() {
        return "/area/provinceInfo.action";
    }

    /** 城市列表 */
    public static String getCityInfoUrl() {
        return "/area/cityInfo.action";
    }

    /** 实名认证：银行列表 */
    public static String getBankListPath() {
        return "/bank/bankList.action";
    }

    /** 实名认证：短信验证码 */
    public static String getSendCodePath() {
        return "/auth/sendCode.action";
    }

    /** 实名认证：提交 */
    public static String getAuthPath() {
        return "/auth/auth.action";
    }
}
