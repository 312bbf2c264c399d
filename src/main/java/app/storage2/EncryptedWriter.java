/*
 * Encrypts one value with CryptoHelper's key and stores it under the given key in a named
 * SharedPreferences file through PrefsHelper.
 */
package app.storage2;

import app.util.StringUtils;

import app.crypto.CryptoHelper;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 加密对象存储
 *
 */
public class EncryptedWriter {

    /**
     * 存储字段值
     *
     * @param context 上下文对象
     * @param name    sp名称
     * @param key     字段key
     * @param value   字段值
     */
    public static synchronized void putEncrypted(Context context, String name, String key, String value) {
        // A blank name or key, or a null context, makes the call a no-op.
        if (StringUtils.isBlank(name) || StringUtils.isBlank(key) || context == null) {
            return;
        }
        // Any failure in encryption or storage is swallowed, so callers get no sign that nothing
        // was written. This method locks EncryptedWriter, not SecureStorage, so it does not
        // exclude SecureStorage writes.
        try {
            final String encrypted = CryptoHelper.encrypt(CryptoHelper.getKey(), value);
            final Map<String, String> map = new HashMap<>();
            map.put(key, encrypted);
            PrefsHelper.putAll(context, name, map);
        } catch (Throwable ignored) {
        }
    }
}
