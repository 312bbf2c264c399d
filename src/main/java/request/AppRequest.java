/*
 * Builds an instant-app URL from the builder's data and sends it. buildParams starts from the
 * parts parsed out of requestUrl, lets navParams override them and fills in a default scheme and
 * host. preload and request turn that map into a URL with UrlUtils.buildUrl and pass it, with the
 * raw maps and callback, to InstantRequest.
 */
package request;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import url.UrlUtils;

import app.cursor.InstantRequest;

import org.json.JSONObject;

public class AppRequest extends BaseRequest {

    public AppRequest(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    /**
     * 构建请求参数：合并请求URL解析出的参数与导航参数，
     * 并把统计参数并入 "f" 参数的 JSON 中；缺省 scheme 为 oaps，host 为 instant。
     */

    public final Map<String, Object> buildParams() {
        Map<String, Object> appParams = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(requestUrl)) {
            appParams.putAll(UrlUtils.parseUrl(requestUrl));
        }
        if (null != stats && stats.size() > 0) {
            // Stats are merged only when an "f" value exists; each stat key overwrites a
            // same-named JSON key, and the result is written back into navParams, which is the
            // builder's own map.
            if (navParams.containsKey("f")) {
                try {
                    // If "f" is not valid JSON the exception is swallowed and "f" keeps its old
                    // value.
                    JSONObject jsonObject = new JSONObject(navParams.get("f"));
                    Set<String> keys = stats.keySet();
                    for (String key : keys) {
                        jsonObject.put(key, stats.get(key));
                    }
                    navParams.put("f", jsonObject.toString());
                } catch (Exception e) {
                }
            }
        }
        // navParams go in last, so they win over same-named query parameters from requestUrl.
        appParams.putAll(navParams);
        if (!appParams.containsKey("scheme")) {
            appParams.put("scheme", "oaps");
        }
        if (!appParams.containsKey("host")) {
            appParams.put("host", "instant");
        }
        return appParams;
    }

    @Override
    public void preload(Context context) {
        Map<String, Object> appParams = buildParams();
        // No default path is added, so without a path from requestUrl or navParams buildUrl
        // returns an empty string.
        String url = UrlUtils.buildUrl(appParams);
        InstantRequest.sendPreloadRequest(context.getApplicationContext(), url, navParams, params, stats, extras, callback);
    }

    @Override
    public void request(Context context) {
        Map<String, Object> appParams = buildParams();
        String url = UrlUtils.buildUrl(appParams);
        InstantRequest.sendRequest(context, url, navParams, params, stats, extras, callback);
    }
}
