/*
 * Sends a request for an arbitrary URL: preload and request forward requestUrl unchanged, with the
 * builder's maps and callback, to InstantRequest; preload uses the application context.
 */
package request;

import android.content.Context;

import app.cursor.InstantRequest;

public class UrlRequest extends BaseRequest {

    public UrlRequest(RequestBuilder requestBuilder) {
        super(requestBuilder);
    }

    @Override
    public void preload(Context context) {
        InstantRequest.sendPreloadRequest(context.getApplicationContext(), requestUrl, navParams, params, stats, extras, callback);
    }

    @Override
    public void request(Context context) {
        InstantRequest.sendRequest(context, requestUrl, navParams, params, stats, extras, callback);
    }
}
