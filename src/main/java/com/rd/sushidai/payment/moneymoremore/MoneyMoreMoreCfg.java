package com.rd.sushidai.payment.moneymoremore;

/**
 * 乾多多密钥配置，由 AppPaymentMo.extraData2Json() 解析：
 * {"privatekey": 商户私钥(Base64 PKCS#8), "publickey": 托管方公钥(Base64 X.509)}
 */
public class MoneyMoreMoreCfg {
    private String privatekey;
    private String publickey;

    /**
     * The key text is kept as parsed; no decoding happens in this class.
     */
    public String getPrivatekey() {
        return privatekey;
    }

    public String getPublickey() {
        return publickey;
    }
}
