/*
 * Small org.json helpers for quoting text for JavaScript, merging two objects, and setting a key
 * or removing it when the value is null.
 */
package app.core.util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {


    /**
     * JSONObject.quote wraps the text in double quotes and escapes it, then single quotes are
     * backslash-escaped as well so the result also fits inside a single-quoted JS string. Any
     * failure returns an empty string.
     */
    public static String quoteJsString(String source) {
        try {
            String escapedJson = JSONObject.quote(source);
            return escapedJson.replace("'", "\\'");
        } catch (Throwable throwable) {
            LogUtil.logMspTag("mspl", "escapeJsonStringError");
            LogUtil.logThrowable(throwable);
            return "";
        }
    }

    /**
     * Copies json1's keys, then json2's, into a new object, so json2 wins on a duplicate key; null
     * inputs are skipped. Values are put by reference, not deep-copied, and a JSONException stops
     * copying and returns what was merged so far.
     */
    public static JSONObject mergeJson(JSONObject json1, JSONObject json2) {
        JSONObject json = new JSONObject();
        try {
            JSONObject[] arr = new JSONObject[] {json1, json2};

            for (JSONObject jsonItem : arr) {
                if (jsonItem != null) {
                    Iterator<String> sourceIt = jsonItem.keys();

                    while (sourceIt.hasNext()) {
                        String key = sourceIt.next();
                        json.put(key, jsonItem.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
        }

        return json;
    }

    /**
     * A null value removes the key instead of storing JSON null; a null object or key makes the
     * call do nothing.
     */
    public static void putBoolean(JSONObject jsonObject, String key, Boolean value) throws JSONException {
        if (jsonObject != null && key != null) {
            if (value == null) {
                jsonObject.remove(key);
            } else {
                jsonObject.put(key, value);
            }
        }
    }

    /**
     * Same null rules as putBoolean.
     */
    public static void putString(JSONObject jsonObject, String key, String stringValue) throws JSONException {
        if (jsonObject != null && key != null) {
            if (stringValue == null) {
                jsonObject.remove(key);
            } else {
                jsonObject.put(key, stringValue);
            }
        }
    }

}
