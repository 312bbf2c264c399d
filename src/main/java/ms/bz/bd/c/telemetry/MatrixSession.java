/*
 * Session implementation that mirrors settings into a SessionConfig and forwards them to pgla.a
 * along with the native handle and application context. Every native call first reads
 * NativeBridge.status. Calls that need the handle are skipped when it is -1, and getToken then
 * returns an empty string. The setters for app ID, session ID and channel update the config before
 * that check, so the config changes even without a native handle.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class MatrixSession implements SessionManager.Session {

    public final SessionConfig callback;
    public final Context appContext;
    public final long nativeHandle; // native 句柄, 为 -1 时不调用 native

    /**
     * Rejects a null context and keeps only its application context, so an Activity passed in is
     * not retained.
     */
    public MatrixSession(SessionConfig callback, Context appContext, long nativeHandle) {
        if (appContext == null) {
            throw new NullPointerException("context could not be null");
        }
        this.callback = callback;
        this.appContext = appContext.getApplicationContext();
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void writeString(String input) {
        // Null or empty input is dropped without any native call.
        if (nativeHandle != -1 && !TextUtils.isEmpty(input)) {
            // 读取该字段以确保 NativeBridge 已完成类初始化
            int ignored = NativeBridge.status;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554433, 0, nativeHandle, input, appContext);
        }
    }

    @Override
    public final Map<String, String> decodeParams(String params, byte[] iv) {
        Map<String, String> resultMap = new HashMap<>();
        // Unlike the other methods, this one does not check for a -1 handle; null or empty params
        // yield an empty map.
        if (params != null && params.length() != 0) {
            int ignored = NativeBridge.status;
            String[] result = (String[]) com.volcengine.mobsecBiz.matrix.pgla.a(33554438, 0, nativeHandle, params, iv);

            // The result is read as alternating keys and values. A null or odd-length array yields
            // an empty map, pairs with a null side are skipped and a repeated key keeps its last
            // value.
            if (result != null && result.length % 2 == 0) {
                for (int i = 0; i < result.length; i += 2) {
                    String key = result[i];
                    String value = result[i + 1];
                    if (key != null && value != null) {
                        resultMap.put(key, value);
                    }
                }
            }
        }

        return resultMap;
    }

    @Override
    public final void setAppId(String appId) {
        // The app ID is stored in the config's userId field.
        this.callback.userId = appId;
        if (nativeHandle != -1) {
            int ignored = NativeBridge.status;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554434, 0, nativeHandle, appId, appContext);
        }
    }

    @Override
    public final void setMode(int mode) {
        if (nativeHandle != -1) {
            int ignored = NativeBridge.status;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554441, mode, nativeHandle, null, null);
        }
    }

    @Override
    public final void setSessionId(String sessionId) {
        // The session ID is stored in the config's region field.
        this.callback.region = sessionId;
        if (nativeHandle != -1) {
            int ignored = NativeBridge.status;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554435, 0, nativeHandle, sessionId, appContext);
        }
    }

    @Override
    public final String getToken() {
        if (nativeHandle != -1) {
            int ignored = NativeBridge.status;
            return (String) com.volcengine.mobsecBiz.matrix.pgla.a(33554439, 0, nativeHandle, null, null);
        } else {
            return "";
        }
    }

    @Override
    public final void setChannel(String channel) {
        // The channel is stored in the config's versionName field.
        this.callback.versionName = channel;
        if (nativeHandle != -1) {
            int ignored = NativeBridge.status;
            com.volcengine.mobsecBiz.matrix.pgla.a(33554437, 0, nativeHandle, channel, appContext);
        }

    }
}
