/*
 * Collects "from" key/value pairs in a map and renders them as one JSON object string. setScene
 * and setTraceId store under the short keys "m" and "t", and a repeated key keeps its last value.
 */
package request;

import com.oplus.instant.router.Instant;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.cursor.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFromBuilder extends Instant.FromBuilder {
    public Map<String, String> params ;
    public JsonFromBuilder(){
        params = new HashMap<>() ;
    }
    @Override
    public String build() {
        JSONObject obj = new JSONObject();
        try {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                // A put that throws JSONException is logged and ends the loop, so build returns
                // only the keys added so far.
                obj.put(key, params.get(key));
            }
        } catch (JSONException e) {
            DebugLog.logError("FromBuilderImpl", e);
        }
        return obj.toString();
    }

    @Override
    public Instant.FromBuilder set(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public Instant.FromBuilder setScene(String scene) {
        params.put("m", scene);
        return this;
    }

    @Override
    public Instant.FromBuilder setTraceId(String traceId) {
        params.put("t", traceId);
        return this;
    }
}
