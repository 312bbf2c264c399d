/*
 * Serves the OUID and OUID_STATUS keys from the inherited cache, using default values and a
 * per-key expiry taken from CodeResolver.getTtl. It removes those keys from the requested list so
 * that only the remaining keys reach PrefsWriter.write. The list must be mutable, and the cacheKey
 * calls must run before write.
 */
package app.identity;

import android.content.Context;

import java.util.List;

import app.ouid.CodeResolver;
import app.ouid.ExpiringToken;
import startup.task.ConfigProvider;

public class IdentityConfig extends ConfigProvider {

    /**
     * The nested holder creates the instance on first access to InstanceHolder.
     */
    public static class InstanceHolder {
        public static final IdentityConfig INSTANCE = new IdentityConfig();
    }

    @Override
    public void load(Context context, List<String> keys, boolean force) {
        cacheKey(keys, "OUID", "");
        cacheKey(keys, "OUID_STATUS", "FALSE");
        PrefsWriter.InstanceHolder.INSTANCE.write(context, keys, force);
    }

    public final void cacheKey(List<String> keys, String key, String value) {
        if (keys.contains(key)) {
            cache.put(key, new ExpiringToken(value, System.currentTimeMillis() + CodeResolver.getTtl(key)));
            keys.remove(key);
        }
    }
}
