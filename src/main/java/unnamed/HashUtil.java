/*
 * Reduces a string to a fixed-form digest for use as a file name.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 字符串摘要, 用作文件名。
 */
public class HashUtil {

    /**
     * MD5 的 32 位小写十六进制串。
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as positive, and %032x restores the
            // leading zeros it would drop.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // The fallback is the decimal hashCode, which can be negative.
            return String.valueOf(text.hashCode());
        }
    }
}
