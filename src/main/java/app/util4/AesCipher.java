/*
 * Encrypts a string with AES in GCM mode and returns the ciphertext as lowercase hex.
 */
package app.util4;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM 加密
 */
public final class AesCipher {

    /**
     * @param key   密钥不可泄漏
     * @param value 明文
     * @return 密文
     */
    public static String encrypt(String key, String value)
            throws Exception {

        // The IV is the raw bytes of the key string, while the AES key is its Base64 decoding, so
        // the decoded key must be 16, 24 or 32 bytes or init throws.
        IvParameterSpec ips = new IvParameterSpec(key.getBytes());
        byte[] asdf = Base64.decode(key, Base64.NO_WRAP);
        SecretKeySpec sks = new SecretKeySpec(asdf, "AES");
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, sks, ips);
        byte[] enc = c.doFinal(value.getBytes());
        return toHex(enc);
    }

    /**
     * 字节数据转字符
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder ret = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // The shift runs before the mask, so a negative byte still gives two digits: -1 >> 4
            // is -1, which masks to 15, giving "ff"; 0x3A gives "3a".
            ret.append("0123456789abcdef".charAt(0xf & bytes[i] >> 4));
            ret.append("0123456789abcdef".charAt(0xf & bytes[i]));
        }
        return ret.toString();
    }
}
