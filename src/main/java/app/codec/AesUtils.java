/*
 * Encrypts and decrypts strings with AES under TRANSFORMATION, using a key string's raw bytes as
 * the key and carrying ciphertext as single-line Base64. The no-key methods pass AES_KEY to the
 * key variants, so text can be read back only by a decrypt call that uses the same key string.
 */
package app.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String AES_KEY = "PLACEHOLDER_AES_KEY_0000";

    /**
     * 加密
     *
     * @param input 明文
     * @return 密文
     */
    public static String encrypt(String input) throws Exception {
        return encryptWithKey(input, AES_KEY);
    }

    /**
     * 加密
     *
     * @param input 明文
     * @param key   密钥
     * @return 密文
     */
    public static String encryptWithKey(String input, String key) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key string's bytes become the AES key as they are, so there must be 16, 24 or 32 of
        // them or init throws InvalidKeyException.
        Key secretKey = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        // PKCS5 padding fills the input out to whole 16-byte blocks: a 5-byte input gives 16 bytes
        // and a 16-byte input gives 32.
        byte[] data = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));
        String result = Base64.encodeToString(data, Base64.NO_WRAP);
        return result;
    }

    /**
     * 解密
     *
     * @param encryptedData 密文
     * @return 明文
     */
    public static String decrypt(String encryptedData) throws Exception {
        return decryptWithKey(encryptedData, AES_KEY);
    }

    /**
     * 解密
     *
     * @param encryptedData 密文
     * @param key           密钥
     * @return 明文
     */
    public static String decryptWithKey(String encryptedData, String key) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        kgen.init(128);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        Key secretKey = new SecretKeySpec(key.getBytes(), "AES");
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // Reverses encryptWithKey's steps in the opposite order: Base64 decoding with the same
        // NO_WRAP flag, then decryption, which strips the padding.
        byte[] data = cipher.doFinal(Base64.decode(encryptedData, Base64.NO_WRAP));
        String result = new String(data);
        return result;
    }
}
