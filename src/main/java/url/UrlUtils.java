/*
 * Converts between URL strings and flat parameter maps. parseUrl splits a URI into scheme, host
 * and path entries plus its query parameters, and buildUrl reverses it, taking out those three
 * keys and writing every remaining entry as a query pair. AppRequest uses both to rebuild a URL
 * after merging parameters.
 */
package url;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.cursor.DebugLog;

public class UrlUtils {
    public static String encodeValue(Object value) {
        String result = "";
        // A null value encodes to an empty string, so buildUrl writes "key=" for it.
        if (value != null) {
            try {
                // URLEncoder uses form encoding, so a space becomes "+".
                result = URLEncoder.encode(value.toString(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                DebugLog.logError("OapsParser",e);
                result = value.toString();
            }
        }

        return result;
    }

    public static String buildUrl(Map<String, Object> params) {
        String url = "";
        // Working on a copy leaves the caller's map intact while scheme, host and path are
        // removed.
        Map<String, Object> result = new HashMap<String, Object>();
        result.putAll(params);
        if (!result.containsKey("scheme") || !result.containsKey("host") || !result.containsKey("path")) {
            return url;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(result.remove("scheme"));
        builder.append("://");
        builder.append(result.remove("host"));
        builder.append(result.remove("path"));

        if (result.size() > 0) {
            builder.append("?");
            Set<String> keys = result.keySet();
            for (String key : keys) {
                // An ampersand goes before every pair except the first, detected by the text still
                // ending in "?"; keys are written unencoded, in HashMap order.
                if (builder.charAt(builder.length() - 1) != '?') {
                    builder.append("&");
                }
                builder.append(key);
                builder.append("=");
                builder.append(encodeValue(result.get(key)));
            }
        }
        url = builder.toString();
        return url;
    }

    public static Map<String, Object> parseUrl(String uri) {
        Map<String, Object> result = new HashMap<String, Object>();
        if (TextUtils.isEmpty(uri)) {
            return result;
        }

        Uri parseUri = Uri.parse(uri);
        // A URI lacking scheme, host or path yields an empty map, which buildUrl would then turn
        // into an empty string.
        if (parseUri == null || TextUtils.isEmpty(parseUri.getScheme())
                || TextUtils.isEmpty(parseUri.getHost()) || TextUtils.isEmpty(parseUri.getPath())) {
            return result;
        }
        result.put("scheme", parseUri.getScheme());
        result.put("host", parseUri.getHost());
        result.put("path", parseUri.getPath());

        Set<String> names = parseUri.getQueryParameterNames();
        if (names != null && !names.isEmpty()) {
            for (String name : names) {
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // getQueryParameter returns the decoded first value of a repeated name.
                String value = parseUri.getQueryParameter(name);
                result.put(name, value);
            }
        }

        return result;
    }
}
