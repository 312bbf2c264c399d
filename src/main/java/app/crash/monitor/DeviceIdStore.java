/*
 * Resolves a device id, preferring the value reported by the global reporter and falling back to
 * one persisted in shared preferences under the key device_id.
 */
package app.crash.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.cl_2;

import app.monitor.GlobalState;

public final class DeviceIdStore {
    public SharedPreferences prefs;

    public DeviceIdStore(Context context) {
        prefs = cl_2.cl(context, "npth", 0);
    }

    public String getDeviceId() {
        String deviceId = GlobalState.getReporter().getListeners();
        // Empty or "0" reporter values count as absent. The stored fallback also defaults to "0"
        // when nothing was saved.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            return deviceId;
        }
        return prefs.getString("device_id", "0");
    }

    public void setDeviceId(String str) {
        // apply() commits asynchronously, so this returns before the value reaches disk.
        prefs.edit().putString("device_id", str).apply();
    }
}
