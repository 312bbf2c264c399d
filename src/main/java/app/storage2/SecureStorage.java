/*
 * Stores and reads encrypted string fields in a named SharedPreferences file. Values are encrypted
 * with CryptoHelper's key before PrefsHelper writes them, and decrypted after reading. Both
 * methods lock on the SecureStorage class.
 */
package app.storage2;

import app.util.StringUtils;

import app.crypto.CryptoHelper;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * sp文件安全存储
 *
 */
public class SecureStorage {

    /**
     * 获取存储在sp中的加密过的字段
     *
     * @param context 上下文
     * @param name    文件名
     * @param key     字段名
     */
    public static String getEncrypted(Context context, String name, String key) {
        synchronized (SecureStorage.class) {
            if (context == null || StringUtils.isBlank(name) || StringUtils.isBlank(key)) {
                return null;
            }
            try {
                // A missing entry reads as empty, which skips decryption and ends in the null
                // return at the bottom.
                final String encrypted = PrefsHelper.getString(context, name, key, "");
                if (!StringUtils.isBlank(encrypted)) {
                    return CryptoHelper.decrypt(CryptoHelper.getKey(), encrypted);
                }
            } catch (Throwable ignored) {
                // A read or decryption error also yields null, so callers cannot tell a failure
                // from a missing field.
                return null;
            }
        }
        return null;
    }

    /**
     * 将字段加密存储在sp中
     *
     * @param context 上下文
     * @param name    文件名
     * @param key     字段名
     * @param value   字段值
     */
    public static void putEncrypted(Context context, String name, String key, String value) {
        // This lock is on SecureStorage, not EncryptedWriter, so writes through the two classes
        // can run at the same time.
        synchronized (SecureStorage.class) {
            if (StringUtils.isBlank(name) || StringUtils.isBlank(key) || context == null) {
                return;
            }
            try {
                final String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value);
                final Map<String, String> map = new HashMap<>();
                map.put(key, encrypted);
                PrefsHelper.putAll(context, name, map);
            } catch (Throwable ignored) {
            }
        }
    }
}
