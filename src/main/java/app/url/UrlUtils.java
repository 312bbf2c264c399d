/*
 * Rewrites a request URL so that chosen identifier query parameters are encrypted into one Base64
 * value. That value is sent as an ss_queries parameter, an X-SS-QUERIES header, or both, as the
 * static UrlConfig says. encryptUrl parses the query with parseQuery, moves five keys out with
 * collectParam, and joins them unencoded with joinQuery. It then encrypts and Base64-encodes them
 * and rebuilds the URL with buildUri.
 */
package app.url;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.utils.jv;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class UrlUtils {
    /**
     * Shared by all callers; when true, encryptUrl returns every URL unchanged.
     */
    public static boolean disabled = false;
    /**
     * Must be set before encryptUrl does any work; collectParam reads it without a null check.
     */
    public static UrlConfig config = null;

    /**
     * Returns the input unchanged when it is empty, config is null, disabled is set, no collected
     * key is present, or any step throws.
     */
    public static String encryptUrl(String urlStr, List<Pair<String, String>> headerList) {
        if (TextUtils.isEmpty(urlStr)) {
            return urlStr;
        }
        if (config == null) {
            return urlStr;
        }
        if (disabled) {
            return urlStr;
        }

        // LinkedHashMap keeps the original parameter order for the rebuilt query.
        Map<String, List<String>> existedQueries = new LinkedHashMap<>();
        try {
            final Uri urlObj = Uri.parse(urlStr);
            parseQuery(urlObj, existedQueries);

            List<Pair<String, List<String>>> monitorEntries = new LinkedList<Pair<String, List<String>>>();
            // Found keys are moved out in this fixed order, e.g. ?uuid=u&device_id=d gives
            // device_id=d&uuid=u. Unless keepSource is set, they no longer appear in the plain
            // query.
            collectParam(existedQueries, monitorEntries, "device_id");
            collectParam(existedQueries, monitorEntries, "device_type");
            collectParam(existedQueries, monitorEntries, "device_brand");
            collectParam(existedQueries, monitorEntries, "uuid");
            collectParam(existedQueries, monitorEntries, "openudid");

            // Joined without URL encoding, so the plaintext holds decoded values; an empty result
            // means none of the five keys was present.
            String monitorStr = joinQuery(monitorEntries, false, "UTF-8");
            if (TextUtils.isEmpty(monitorStr)) {
                return urlStr;
            }
            // getBytes() uses the platform default charset.
            final byte[] monitor = monitorStr.getBytes();
            byte[] monitor_encode = TTEncryptUtils.a(monitor, monitor.length);
            if (monitor_encode == null) {
                return urlStr;
            }
            // NO_WRAP keeps the Base64 text on one line, so it can serve as a header value.
            final String queryString = Base64.encodeToString(monitor_encode, Base64.NO_WRAP);

            List<Pair<String, List<String>>> monitorQueries = new LinkedList<Pair<String, List<String>>>();
            // ss_queries goes first, ahead of the remaining original parameters.
            if (config.isQueryMode()) {
                List<String> values = new LinkedList<String>();
                values.add(queryString);
                monitorQueries.add(new Pair<String, List<String>>("ss_queries", values));
            }
            // Header mode appends to the caller's list, so headerList must be mutable. The header
            // value is URL-encoded here, while the query value is encoded later by joinQuery.
            if (config.isHeaderMode() && headerList != null) {
                headerList.add(new Pair<String, String>("X-SS-QUERIES", urlEncode(queryString, "UTF-8")));
            }
            if (!existedQueries.isEmpty()) {
                for (Map.Entry<String, List<String>> queryEntry : existedQueries.entrySet()) {
                    if (queryEntry == null) {
                        continue;
                    }
                    monitorQueries.add(new Pair<String, List<String>>(queryEntry.getKey(), queryEntry.getValue()));
                }
            }
            // Keys and values are URL-encoded again, so the rebuilt query re-encodes what
            // parseQuery decoded; e.g. a%20b comes out as a+b.
            String outQueryStr = joinQuery(monitorQueries, true, "UTF-8");
            // Only the host is passed as the authority. getPort returns -1 when the URL has no
            // port, and buildUri then leaves the port out.
            return buildUri(urlObj.getScheme(), urlObj.getHost(), urlObj.getPort(), urlObj.getPath(), outQueryStr, urlObj.getFragment()).toString();
        } catch (Throwable t) {
            // Any failure is passed to jv.y, and the original URL is returned below.
            jv.y(t);
        }
        return urlStr;
    }

    /**
     * build Uri with given params
     */
    public static Uri buildUri(String scheme, String authority, int port, String path, String queryString, String fragment) {
        StringBuilder builder = new StringBuilder();
        if (authority != null) {
            if (scheme != null) {
                builder.append(scheme).append("://");
            }
            builder.append(authority);
            if (port > 0) {
                builder.append(':').append(port);
            }
        }
        // A slash is added when the path is null or lacks a leading one, so the result always has
        // a path of at least /.
        if (path == null || !path.startsWith("/")) {
            builder.append('/');
        }
        if (path != null) {
            builder.append(path);
        }
        if (queryString != null) {
            builder.append('?').append(queryString);
        }
        if (fragment != null) {
            builder.append('#').append(fragment);
        }
        return Uri.parse(builder.toString());
    }

    /**
     * Emits key=value once per value in list order, so a key with two values appears twice; pairs
     * with a null or empty value list are dropped. A null value becomes empty only when encoding;
     * unencoded it is appended as the text null.
     */
    public static String joinQuery(List<Pair<String, List<String>>> params, boolean needEncode, String enc) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Pair<String, List<String>> param : params) {
            String key = needEncode ? urlEncode(param.first, enc) : param.first;
            List<String> values = param.second;
            if (values != null && values.size() > 0) {
                for (String value : values) {
                    if (needEncode) {
                        value = value != null ? urlEncode(value, enc) : "";
                    }
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append("&");
                    }
                    stringBuilder.append(key).append("=").append(value);
                }
            }
        }
        return stringBuilder.toString();
    }

    public static String urlEncode(String str, String enc) {
        try {
            // A null enc falls back to ISO-8859-1. An unknown charset name is rethrown as
            // IllegalArgumentException, which encryptUrl catches.
            return URLEncoder.encode(str, enc != null ? enc : "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * move the values of the given key from queries into resultList;
     * the entry stays in queries only when the config keeps the source
     *
     * @param queries
     * @param resultList
     * @param key
     * @return whether the key was found
     */
    public static boolean collectParam(Map<String, List<String>> queries, List<Pair<String, List<String>>> resultList, String key) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (resultList == null) {
            return false;
        }
        // Only an exact key match counts. When keepSource is set, the same value list stays in
        // both queries and resultList.
        if (queries.containsKey(key)) {
            resultList.add(new Pair<String, List<String>>(key, queries.get(key)));
            if (config.isKeepSource()) {
                // do nothing
            } else {
                queries.remove(key);
            }
            return true;
        }
        return false;
    }

    /**
     * parse query string and put result into queries map
     *
     * @param uri
     * @param queries
     * @throws IOException
     */
    public static void parseQuery(Uri uri, Map<String, List<String>> queries) throws IOException {
        if (uri == null) {
            throw new IOException("parseUrl url is null !!!");
        }
        if (queries == null) {
            return;
        }
        try {
            // The encoded query keeps percent escapes, so an encoded & or = inside a value is not
            // taken as a separator; each piece is decoded after splitting.
            String query = uri.getEncodedQuery();
            if (query != null) {
                String[] pieces = query.split("&");
                for (String piece : pieces) {
                    int positon = piece.indexOf("=");
                    // Repeated keys collect values in one list, e.g. a=1&a=2 gives a -> [1, 2].
                    // Only the first = splits, so a=b=c gives a -> [b=c]. A piece without = maps
                    // to an empty value, and an empty query string gives an empty key with an
                    // empty value.
                    if (positon >= 0) {
                        String key = URLDecoder.decode(piece.substring(0, positon), "UTF-8");
                        List<String> values = queries.get(key);
                        if (values == null) {
                            values = new LinkedList<String>();
                        }
                        values.add(URLDecoder.decode(piece.substring(positon + 1), "UTF-8"));
                        queries.put(key, values);
                    } else {
                        String key = URLDecoder.decode(piece, "UTF-8");
                        List<String> values = queries.get(key);
                        if (values == null) {
                            values = new LinkedList<String>();
                        }
                        values.add("");
                        queries.put(key, values);
                    }
                }
            }
        } catch (Throwable t) {
            jv.y(t);
            // A decoding error is passed to jv.y and rethrown as IOException, which encryptUrl
            // catches.
            throw new IOException("parseUrl url is null !!!");
        }
    }

    /**
     * encryptUrl reads this on every call. Query and header modes are independent; with neither
     * set, the five keys are only removed or kept, and nothing encrypted is added.
     */
    public interface UrlConfig {
        boolean isHeaderMode();

        boolean isQueryMode();

        boolean isKeepSource();
    }
}
