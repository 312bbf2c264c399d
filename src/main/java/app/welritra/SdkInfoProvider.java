/*
 * Holds one shared set of identity values (tid, client key, timestamp, vimei, vimsi) and keeps
 * them in a SharedPreferences entry as an encrypted JSON object. getInstance creates the instance
 * and calls init while no application context is stored; init records the context and runs load
 * only once per instance. load falls back to reset when any of the four strings is empty, and
 * reset regenerates values in memory and removes the stored entry without writing new ones.
 * saveTid and update change fields and then persist, and LocalPrefs does the encryption with a key
 * built from the package name.
 */
package app.welritra;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Random;

import app.core.util.LogUtil;

import crypto.StringCipher;

import org.json.JSONObject;

public class SdkInfoProvider {
    public static final String KEY_TID = "tid";
    public static final String KEY_CLIENT_KEY = "client_key";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_VIMEI = "vimei";
    public static final String KEY_VIMSI = "vimsi";
    public static Context appContext;
    public static SdkInfoProvider instance;
    public boolean initialized = false;
    public String tid;
    public String clientKey;
    public long timestamp;
    public String vimei;
    public String vimsi;
    public static Context getAppContext() {
        return appContext;
    }
    /**
     * init runs again on each call while appContext is still null, but the initialized flag keeps
     * load from running more than once.
     */
    public synchronized static SdkInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new SdkInfoProvider();
        }
        if (appContext ==null) {
            instance.init(context);
        }
        return instance;
    }
    /**
     * Concatenates the hex form of the current milliseconds with a four-digit random number from
     * 1000 to 9999; for example 255 ms and 4821 would give "ff4821".
     */
    public final String generateTid() {
        long timestamp = System.currentTimeMillis();
        String timestampHex = Long.toHexString(timestamp);
        int randomNum = 1000 + new Random().nextInt(9000);
        String tidStr = timestampHex + randomNum;
        return tidStr;
    }
    /**
     * Both arguments must be non-empty or nothing changes; vimei and vimsi keep their current
     * values, and the timestamp is set to now before persisting.
     */
    public void saveTid(String tid, String clientKey) {
        LogUtil.logMspTag("mspl", "tid_str: save");
        if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(clientKey)) {
            return;
        }
        this.tid = tid;
        this.clientKey = clientKey;
        this.timestamp = System.currentTimeMillis();
        persist();
        onTidSaved();
    }
    /**
     * All four strings must be non-empty or the call is ignored; a null timestamp means the
     * current time is used.
     */
    public final void update(String newTid, String newClientKey, String newVimei, String newVimsi, Long newTimestamp) {
        if (hasEmptyField(newTid, newClientKey, newVimei, newVimsi)) {
            return;
        }
        this.tid = newTid;
        this.clientKey = newClientKey;
        this.vimei = newVimei;
        this.vimsi = newVimsi;
        if (newTimestamp == null) {
            this.timestamp = System.currentTimeMillis();
        } else {
            this.timestamp = newTimestamp.longValue();
        }
        persist();
    }
    /**
     * After reset the tid is empty, so isMissingAnyField returns true until a later saveTid or
     * update stores a new one.
     */
    public void deleteTid() {
        LogUtil.logMspTag("mspl", "tid_str: del");
        reset();
    }
    public static final String PREF_KEY_INFO = "tidinfo";
    public static final String PREF_NAME = "alipay_tid_storage";
    public final boolean hasEmptyField(String tid, String clientKey, String vimei, String vimsi) {
        return TextUtils.isEmpty(tid) || TextUtils.isEmpty(clientKey) || TextUtils.isEmpty(vimei) || TextUtils.isEmpty(vimsi);
    }
    /**
     * A non-null context replaces appContext on every call, yet load runs only the first time; if
     * that first call has no context, readLocal returns null and load falls through to reset.
     */
    public final void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        load();
    }
    /**
     * Keeps only the last 10 hex digits, so an 11-digit hex time drops its first digit.
     */
    public String generateShortTime() {
        long currentTimeMillis = System.currentTimeMillis();
        String hexString = Long.toHexString(currentTimeMillis);
        return hexString.length() > 10 ? hexString.substring(hexString.length() - 10) : hexString;
    }
    public final void onTidSaved() {
    }
    public String getClientKey() {
        return this.clientKey;
    }
    public String getTid() {
        return this.tid;
    }
    public Long getTimestamp() {
        return Long.valueOf(this.timestamp);
    }
    public String getVimsi() {
        return this.vimsi;
    }
    public String getVimei() {
        return this.vimei;
    }
    public boolean isIncomplete() {
        return isMissingAnyField();
    }
    public boolean isMissingAnyField() {
        return TextUtils.isEmpty(this.tid) || TextUtils.isEmpty(this.clientKey) || TextUtils.isEmpty(this.vimei) || TextUtils.isEmpty(this.vimsi);
    }
    /**
     * The regenerated values are not persisted here; they reach storage only when a later saveTid
     * or update calls persist.
     */
    public final void reset() {
        this.tid = "";
        this.clientKey = generateShortTime();
        this.timestamp = System.currentTimeMillis();
        this.vimei = generateTid();
        this.vimsi = generateTid();
        LocalPrefs.removeLocal(PREF_NAME, PREF_KEY_INFO);
    }
    /**
     * optString yields "" for absent keys and a parse failure leaves the strings null, so any
     * partial or unreadable entry is caught by hasEmptyField below.
     */
    public final void load() {
        Long timestamp = Long.valueOf(System.currentTimeMillis());
        String tid = null;
        String clientKey = null;
        String vimei = null;
        String vimsi = null;
        try {
            String value = LocalPrefs.readLocal(PREF_NAME, PREF_KEY_INFO, true);
            if (!TextUtils.isEmpty(value)) {
                JSONObject object = new JSONObject(value);
                tid = object.optString(KEY_TID, "");
                clientKey = object.optString(KEY_CLIENT_KEY, "");
                timestamp = Long.valueOf(object.optLong(KEY_TIMESTAMP, System.currentTimeMillis()));
                vimei = object.optString(KEY_VIMEI, "");
                vimsi = object.optString(KEY_VIMSI, "");
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        LogUtil.logMspTag("mspl", "tid_str: load");
        // Missing or unreadable stored data is replaced by freshly generated values.
        if (hasEmptyField(tid, clientKey, vimei, vimsi)) {
            reset();
            return;
        }
        this.tid = tid;
        this.clientKey = clientKey;
        this.timestamp = timestamp.longValue();
        this.vimei = vimei;
        this.vimsi = vimsi;
    }
    /**
     * A failure is only logged, leaving whatever entry was stored before unchanged.
     */
    public final void persist() {
        try {
            JSONObject object = new JSONObject();
            object.put(KEY_TID, this.tid);
            object.put(KEY_CLIENT_KEY, this.clientKey);
            object.put(KEY_TIMESTAMP, this.timestamp);
            object.put(KEY_VIMEI, this.vimei);
            object.put(KEY_VIMSI, this.vimsi);
            LocalPrefs.putLocalPreference(PREF_NAME, PREF_KEY_INFO, object.toString(), true);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }
    public static class LocalPrefs {
        // 24-character cipher key derived from the package name, padded with zeros.
        public static String buildKey() {
            String packageName = "";
            try {
                packageName = getAppContext().getApplicationContext().getPackageName();
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            }
            String key = packageName + "0000000000000000000000000000";
            return key.substring(0, 24);
        }
        /**
         * Returns null when there is no application context; decryption runs only for a non-empty
         * value with decrypt set, and an empty decryption result is logged and returned, which
         * load treats as no stored data.
         */
        public static String readLocal(String fileName, String key, boolean decrypt) {
            if (getAppContext() == null) {
                return null;
            }
            SharedPreferences sharedPreferences = getAppContext().getSharedPreferences(fileName, 0);
            String str = sharedPreferences.getString(key, null);
            if (!TextUtils.isEmpty(str) && decrypt) {
                str = StringCipher.decrypt(buildKey(), str, str);
                if (TextUtils.isEmpty(str)) {
                    LogUtil.logMspTag("mspl", "tid_str: pref failed");
                }
            }
            LogUtil.logMspTag("mspl", "tid_str: from local");
            return str;
        }
        public static void putLocal(String fileName, String key, String value) {
            putLocalPreference(fileName, key, value, true);
        }
        /**
         * Silently does nothing without an application context; with encrypt set the encrypted
         * result replaces the value even if it is empty, and apply writes it asynchronously.
         */
        public static void putLocalPreference(String fileName, String key, String value, boolean encrypt) {
            if (getAppContext() == null) {
                return;
            }
            SharedPreferences sharedPreferences = getAppContext().getSharedPreferences(fileName, 0);
            if (encrypt) {
                String secret = buildKey();
                String encrypted = StringCipher.encrypt(secret, value, value);
                if (TextUtils.isEmpty(encrypted)) {
                    String.format("LocalPreference::putLocalPreferences failed %s，%s", value, secret);
                }
                value = encrypted;
            }
            sharedPreferences.edit().putString(key, value).apply();
        }
        /**
         * Does nothing when there is no application context.
         */
        public static void removeLocal(String fileName, String key) {
            if (getAppContext() == null) {
                return;
            }
            getAppContext().getSharedPreferences(fileName, 0).edit().remove(key).apply();
        }
        public static boolean hasLocal(String fileName, String key) {
            return hasLocalKey(fileName, key);
        }
        /**
         * Returns false without an application context; it checks only that the key exists, not
         * that its value can be decrypted.
         */
        public static boolean hasLocalKey(String fileName, String key) {
            if (getAppContext() == null) {
                return false;
            }
            return getAppContext().getSharedPreferences(fileName, 0).contains(key);
        }
        public static String getLocalDecrypted(String fileName, String key) {
            return readLocal(fileName, key, true);
        }
    }
}
