/*
 * Each call rebuilds the RSA key from its Base64 text with KeyFactory and runs the operation on
 * the UTF-8 bytes of data. Nothing is cached between calls, and any exception, a malformed key
 * included, is printed and becomes a null result that callers have to check.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 托管请求的 RSA 签名与加密。密钥是服务端随支付配置下发的 Base64 文本：私钥（PKCS#8）
 * 用 SHA1withRSA 签名请求数据，公钥（X.509）用 RSA/ECB/PKCS1Padding 加密银行卡号；
 * 结果都是 Base64 文本，出错时返回 null。
 */
public class CryptoHelper {
    private static CryptoHelper instance;

    private CryptoHelper() {
    }

    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized CryptoHelper getInstance() {
        if (instance == null) {
            instance = new CryptoHelper();
        }
        return instance;
    }

    /**
     * 用私钥给 data 签名
     */
    public String sign(String data, String privateKey) {
        try {
            // Base64.DEFAULT decoding also accepts key text broken over several lines.
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key);
            signature.update(data.getBytes("UTF-8"));
            // NO_WRAP keeps the signature on one line, with no trailing newline.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 用公钥加密 data
     */
    public String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding limits input to the key length in bytes minus 11, e.g. 117 bytes for
            // a 1024-bit key; longer data throws and yields null.
            return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
