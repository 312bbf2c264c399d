/*
 * Native-bridge callback whose string argument names the preferences and whose third argument,
 * cast to String, is the key; it returns the stored string or null.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.cl_2;

/**
 * 读取名为 prefs的shared_preferences
 */
final class PrefsReadFunction extends NativeBridge.Callback {

    @Override
    public final Object invoke(long nativePtr, String prefs, Object k) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        return cl_2.cl(context, prefs, 0).getString((String) k, null);
    }

    public PrefsReadFunction() {}
}
