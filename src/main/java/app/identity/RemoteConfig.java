/*
 * Gates and serves id lookups through shared static flags. When useRemote is set, values come from
 * IdentityConfig after CodeResolver reports status 10000, and only off the main thread once
 * initialized. Otherwise values come from OuidHelper.getIds. appContext must be set before a
 * remote fetch.
 */
package app.identity;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;

import app.ouid.CodeResolver;
import app.ouid.OuidHelper;

public class RemoteConfig {
    public static boolean enabled;
    public static Context appContext;
    public static boolean initialized;
    public static boolean useRemote;

    public static boolean isEnabled() {
        boolean z = false;
        if (!enabled) {
            return false;
        }
        if (useRemote) {
            return initialized;
        }
        if (OuidHelper.asyncEnabled || OuidHelper.asyncForced) {
            z = true;
        }
        return z;
    }

    /**
     * Returns an empty string when disabled, when a remote lookup is attempted on the main thread
     * or before initialization, or when the key is absent. A status other than 10000 from fetchMap
     * propagates as a RuntimeException.
     */
    public static String getString(int attr, String key) {
        HashMap<String, String> map;
        if (!enabled) {
            return "";
        }
        if (useRemote) {
            if (!isBackgroundThread()) {
                return "";
            }
            map = fetchMap(attr);
        } else {
            map = OuidHelper.getIds(attr);
        }
        if (map.get(key) != null) {
            return map.get(key);
        }
        return "";
    }

    public static HashMap<String, String> fetchMap(int style) {
        int status = CodeResolver.resolveCode(style);
        if (status != 10000) {
            throw new RuntimeException("" + status);
        }
        return IdentityConfig.InstanceHolder.INSTANCE.getConfig(appContext, CodeResolver.getIdList(style));
    }

    public static boolean isBackgroundThread() {
        if (!initialized) {
            return false;
        }
        // A thread without a looper gets null from myLooper, which also counts as a background
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return true;
        }
        return false;
    }
}
