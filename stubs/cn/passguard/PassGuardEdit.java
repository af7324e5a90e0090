// Stand-in for cn.passguard.PassGuardEdit (the PassGuard secure password input library, not on Maven
// Central). An EditText whose typed text is handed out only as cipher text: getAESCiphertext()
// is AES/ECB/PKCS5Padding of the UTF-8 text under the key set with setCipherKey (its UTF-8 bytes
// padded with zero bytes to 16, 24 or 32 bytes; longer keys cut to 32), Base64 without line breaks.
// Its native library "PassGuard" is stood in for by stubs/native/passguard.c.
package cn.passguard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密码输入框：输入内容以 AES 密文取出。
 */
public class PassGuardEdit extends EditText {
    private String cipherKey;

    public PassGuardEdit(Context context) {
        super(context);
    }

    public PassGuardEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassGuardEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置加密密钥（服务端下发的随机数）。
     */
    public void setCipherKey(String cipherKey) {
        this.cipherKey = cipherKey;
    }

    /**
     * 输入内容的 AES 密文（Base64）；未设置密钥时为空串。
     */
    public String getAESCiphertext() {
        if (cipherKey == null) {
            return "";
        }
        byte[] keyBytes = cipherKey.getBytes(StandardCharsets.UTF_8);
        int keyLength = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyBytes, keyLength), "AES"));
            byte[] encrypted = cipher.doFinal(getText().toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
