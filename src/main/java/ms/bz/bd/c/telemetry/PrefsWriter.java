/*
 * Writes one string value into a private SharedPreferences file; the file name and the entry key
 * are both packed into the key argument.
 */
package ms.bz.bd.c.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.api.plugin.cl_2;
import com.volcengine.mobsecBiz.matrix.MatrixBridge;

final class PrefsWriter extends CallbackRegistry.Callback {

    @Override
    public final Object invoke(long threadCpuId, String key, Object argument) throws Throwable {
        Context context = ContextHolder.getInstance().getContext();
        String value = (String) argument;
        // key carries the preferences file name and the entry key
        String[] delimiter = key.split((String) MatrixBridge.call(16777217, 0, 0, "", new byte[]{30, 127}));
        // The first part names the file and the second names the entry; any further parts are
        // ignored.
        String spName = delimiter[0];
        String spKey = delimiter[1];

        SharedPreferences.Editor editor = cl_2.cl(context, spName, Context.MODE_PRIVATE).edit();
        editor.putString(spKey, value);
        // commit writes synchronously, so the value is stored before invoke returns.
        editor.commit();
        return null;
    }

    public PrefsWriter() {}
}
