/*
 * Stores string preferences in the default SharedPreferences, encrypted with TriDes under a secret
 * derived from the package name and cached in a static field. The preference methods are
 * synchronized on the class, log and swallow exceptions, and report empty cipher results to
 * StatFacade under the given session.
 */
package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.biz.StatSession;
import cashier.stat.StatFacade;
import crypto.TriDes;

// SharedPreferences 加密缓存
public class KeyValueStore {

    public static String secretKey;

    /**
     * Computed once and then cached: the package name is padded with '0' characters and cut to 24
     * characters, e.g. an 11-character name gets 13 padding characters and a 30-character name
     * loses its last 6.
     */
    public static String getSecretKey(Context context) {
        if (TextUtils.isEmpty(secretKey)) {
            String packageName = "";
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable ignore) {
                LogUtil.logThrowable(ignore);
            }
            String seedKey = (packageName + "0000000000000000000000000000").substring(0, 24);
            secretKey = seedKey;
        }
        return secretKey;
    }

    /**
     * Returns null when the stored value is empty or on any exception. When the key is absent,
     * defaultVal is decrypted as if it were stored. A non-empty value that decrypts to empty is
     * recorded as an error together with the key and the stored text.
     */
    public static synchronized String getDecryptedPref(StatSession session, Context context, String key, String defaultVal) {
        String result = null;
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            String originValue = sp.getString(key, defaultVal);

            if (!TextUtils.isEmpty(originValue)) {
                result = TriDes.decrypt(getSecretKey(context), originValue, key);
            }

            if (!TextUtils.isEmpty(originValue) && TextUtils.isEmpty(result)) {
                String format = String.format("%s,%s", key, originValue);
                StatFacade.recordError(session, "cp", "TriDesEncryptError", format);
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        return result;
    }

    /**
     * Returns false both when the key is absent and when reading preferences throws.
     */
    public static synchronized boolean hasPref(Context context, String key) {
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            return sp.contains(key);
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
        return false;
    }

    /**
     * apply() commits asynchronously, so the removal is visible in memory at once but may reach
     * disk later.
     */
    public static synchronized void removePref(Context context, String key) {
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().remove(key).apply();
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
    }

    /**
     * Also passes the preference key to TriDes. An empty result for a non-empty value is recorded,
     * and whatever encrypt returned is still stored.
     */
    public static synchronized void putEncryptedPref(StatSession session, Context context, String key, String value) {
        try {
            String encrypted = TriDes.encrypt(getSecretKey(context), value, key);
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                String format = String.format("%s,%s", key, value);
                StatFacade.recordError(session, "cp", "TriDesDecryptError", format);
            }

            SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
            p.edit().putString(key, encrypted).apply();
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
    }

}
