/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as upper-case hex. The key and the IV are both rebuilt on every call by running fixed bytes
 * through Rc4Cipher with a fresh state. Encryption and decryption therefore derive identical
 * values, so a string from encryptToHex round-trips through decryptHex.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Any exception from key derivation or from the cipher is swallowed and reported as null. The
     * plaintext bytes use the platform default charset.
     */
    public static String encryptToHex(String plainText) {
        byte[] encrypted = null;
        try {
            encrypted = encryptAes(getSecretKey(), plainText.getBytes());
        } catch (Exception e) {
        }
        if (encrypted != null) {
            return toHex(encrypted);
        }
        return null;
    }

    /**
     * Returns null on any failure, such as bad padding, a non-hex character or a null input.
     */
    public static String decryptHex(String hexCipher) {
        try {
            return new String(decryptAes(getSecretKey(), hexToBytes(hexCipher)));
        } catch (Exception e) {
            return null;
        }
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (byte appendHexByte : bytes) {
            appendHexByte(sb, appendHexByte);
        }
        return sb.toString();
    }

    /**
     * Reads two characters per byte and ignores a trailing odd character; "FF" parses to 255,
     * which byteValue narrows to -1.
     */
    public static byte[] hexToBytes(String input) {
        byte[] result = new byte[(input.length() / 2)];
        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.valueOf(input.substring(i * 2, (i * 2) + 2), 16).byteValue();
        }
        return result;
    }

    public static void appendHexByte(StringBuffer sb, byte b) {
        // Masking after the shift drops the sign bits, so -1 (0xFF) yields "FF" and 0x1A yields
        // "1A".
        sb.append("0123456789ABCDEF".charAt((b >> 4) & 15)).append("0123456789ABCDEF".charAt(b & 15));
    }

    public static byte[] encryptAes(byte[] key, byte[] clear) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE; the matching decrypt call below passes 2, which is
        // Cipher.DECRYPT_MODE.
        cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(getIv()));
        return cipher.doFinal(clear);
    }

    public static byte[] decryptAes(byte[] key, byte[] encrypted) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(getIv()));
        return cipher.doFinal(encrypted);
    }

    public static byte[] getIv() {
        try {
            // Flag 2 is Base64.NO_WRAP. The decoded bytes are then replaced in place by RC4
            // output, and any failure falls back to a new 16-byte array.
            byte[] iv = android.util.Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (iv != null) {
                return Rc4Cipher.encryptWithDefaultKey(iv);
            }
        } catch (Exception e) {
        }
        return new byte[16];
    }

    public static byte[] getSecretKey() throws Exception {
        // placeholder key material; passed through RC4 to form the AES key
        return Rc4Cipher.encryptWithDefaultKey(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }
}
