/*
 * Serializes one log entry into a compact JSON string with message, type, level, current process
 * name and pid; a JSONException yields plain "format exception:" text instead of JSON.
 */
package app.format;

import android.os.Process;

import app.hlog.HLogger;
import app.util4.AppInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonFormatter {

    public final String buildJson(String type, String message, byte level) {
        JSONObject data = new JSONObject();

        try {
            data.put("m", message);
            data.put("t", type);
            data.put("l", level);
            // This needs AppInfo.init to have run unless the process name is already cached,
            // because the lookup uses the stored application context.
            data.put("p", AppInfo.getProcessName(AppInfo.getAppContext()));
            data.put("pid", Process.myPid());
        } catch (JSONException e) {
            if (HLogger.isDebugEnabled()) {
                e.printStackTrace();
            }
            return "format exception:" + e.toString();
        }
        return data.toString();
    }
}
