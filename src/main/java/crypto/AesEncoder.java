/*
 * Encrypts strings with AES and returns the ciphertext as uppercase hexadecimal text. encrypt and
 * encryptGcm turn their string inputs into bytes with the platform default charset, pass them to
 * encryptBytes or encryptGcmBytes, and hex-encode the result with toHex. Any thrown error is
 * logged and becomes a null result.
 */
package crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.cursor.DebugLog;

/**
 * AES  加密方法
 */
public class AesEncoder {
    /**
     * 用密码加密内容
     *
     * @param pwd     密码
     * @param content 加密的內容
     * @return 十六进制编码的字符，失败时为 null
     */
    public static String encrypt(String pwd, String content) {
        try {
            byte[] pwdBytes = pwd.getBytes();
            byte[] contentBytes = content.getBytes();
            byte[] result = encryptBytes(pwdBytes, contentBytes);
            return toHex(result);
        } catch (Throwable e) {
            // Catching Throwable turns every failure into null, including a key whose length is
            // not 16, 24 or 32 bytes, which cipher init rejects.
            DebugLog.logThrowable("AESEncoder", "AES encrypt fail", e);
            return null;
        }
    }

    public static String toHex(byte[] buf) {
        // A null array gives an empty string, not null.
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2*buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }
    private static void appendHex(StringBuffer sb, byte b) {
        String HEX = "0123456789ABCDEF";
        // The 0x0f masks drop the sign-extended bits of negative bytes; for example byte -1 gives
        // indexes 15 and 15, so "FF".
        sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
    }

    /**
     * 用密码加密内容
     *
     * @param password 密码
     * @param content  加密内容
     * @return byte数组
     * @throws Exception
     */
    public static byte[] encryptBytes(byte[] password, byte[] content) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(password, "AES");
        // The bare "AES" name leaves mode and padding to the provider's defaults.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(content);
    }

    public static byte[] encryptGcmBytes(byte[] password, byte[] content, IvParameterSpec nonce) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(password, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, nonce);
        // In GCM mode the returned bytes are the ciphertext followed by the authentication tag.
        return cipher.doFinal(content);
    }

    /**
     * 以 GCM 模式加密内容
     *
     * @param noncekey nonce与密码合集
     * @param content  加密内容
     * @return 加密后的字符
     */
    public static String encryptGcm(String noncekey, String content) {
        try {
            // 将nonce解码为byte
            byte[] iv = Base64.decode(noncekey, Base64.DEFAULT);
            // Only the first 12 decoded bytes form the nonce, so the Base64 text must decode to at
            // least 12 bytes or this constructor throws.
            IvParameterSpec nonce = new IvParameterSpec(iv, 0, 12);

            // The key is the bytes of the Base64 text itself, not the decoded bytes, so the text's
            // length decides the AES key size.
            byte[] password = noncekey.getBytes();
            byte[] contentBytes = content.getBytes();
            byte[] result = encryptGcmBytes(password, contentBytes, nonce);
            return toHex(result);
        } catch (Throwable e) {
            DebugLog.logThrowable("AESEncoder", "AES encrypt fail", e);
            return null;
        }
    }
}
