package app.cursor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.oplus.instant.router.callback.Callback;
import com.oplus.instant.router.callback.CallbackHolder;
import com.oplus.instant.router.callback.InOneTaskCallback;
import com.oplus.instant.router.error.RequestException;

import java.util.HashMap;
import java.util.Map;

import flags.Switches;
import observer.CallbackObserver;

public class InstantRequest {
    /**
     * Created lazily by ensureWorkThread on a thread named instant-req. Request processing,
     * success after fallback and errors raised on the main thread all run here.
     */
    public static Handler workHandler;
    /**
     * Created on the first fallback that finds an activity for the link, and used to start that
     * activity on the main looper.
     */
    public static Handler mainHandler;
    /**
     * One holder for every request. Each send call sets its callback here, and the observer and
     * error paths all report through it.
     */
    public static CallbackHolder callbackHolder = new CallbackHolder();

    /**
     * Only presence is checked: a missing origin throws code 102, otherwise a missing secret
     * throws 103, and an empty value passes. str is the pkg value carried in the exception.
     */
    public static void checkRequiredParams(Map<String, String> map, String str) throws RequestException {
        if (!map.containsKey("origin")) {
            throw new RequestException(102, str);
        } else if (!map.containsKey("secret")) {
            throw new RequestException(103, str);
        }
    }

    /**
     * The second map argument is passed as the first map of processPreloadRequest, which is the
     * one checked for origin and secret. Unlike sendRequest, this is not synchronized, does not
     * wrap the callback and does not gate on the platform version code.
     */
    public static void sendPreloadRequest(final Context context, final String str, final Map<String, String> map, final Map<String, String> map2, final Map<String, String> map3, final Map<String, String> map4, Callback callback) {
        ensureWorkThread();
        callbackHolder.setCallback(callback);
        workHandler.post(new Runnable() {
            public void run() {
                InstantRequest.processPreloadRequest(str, context, map2, map, map3, map4);
            }
        });
    }

    public static void processPreloadRequest(String str, Context context, Map<String, String> map, Map<String, String> map2, Map<String, String> map3, Map<String, String> map4) {
        String str2;
        Throwable th;
        if (str == null || !str.contains("pkg")) {
            str2 = "";
        } else {
            try {
                str2 = Uri.parse(str).getQueryParameter("pkg");
            } catch (Exception unused) {
                str2 = "";
            }
        }
        try {
            ensurePlatformInstalled(context, str2);
            checkRequiredParams(map, str2);
            Map<String, Object> withBaseParams = withBaseParams(map);
            String str3 = (String) withBaseParams.get("secret");
            String str4 = (String) withBaseParams.get("origin");
            // The secret-signed query string becomes the URI path. The parameter order inside it
            // follows the HashMap's iteration order.
            Uri buildPreloadUri = buildPreloadUri(str, SignatureHelper.signUrl(context, str3, buildQueryString(withBaseParams)));
            ContentValues buildRequestValues = buildRequestValues(context, str, map, map2, map3, map4, str3, str4);
            CallbackObserver callbackObserver = new CallbackObserver(context, withBaseParams, callbackHolder, buildPreloadUri);
            // The observer is registered before the insert so that a change notification for this
            // URI caused by the insert can reach it.
            context.getContentResolver().registerContentObserver(buildPreloadUri, false, callbackObserver);
            context.getContentResolver().insert(buildPreloadUri, buildRequestValues);
        } catch (Throwable th2) {
            th = th2;
            notifyError(callbackHolder, th);
        }
    }

    public static CallbackHolder getCallbackHolder() {
        return callbackHolder;
    }

    public static boolean isValidInstantUri(String str) {
        Uri parse;
        if (TextUtils.isEmpty(str) || (parse = Uri.parse(str)) == null) {
            return false;
        }
        if (!"oaps".equals(parse.getScheme()) && !"hap".equals(parse.getScheme())) {
            return false;
        }
        if ("oaps".equals(parse.getScheme()) && !"instant".equals(parse.getHost())) {
            return false;
        }
        return !TextUtils.isEmpty(parse.getPath());
    }

    public static synchronized void sendRequest(final Context context, final String str, final Map<String, String> map, final Map<String, String> map2, final Map<String, String> map3, final Map<String, String> map4, Callback callback) {
        boolean z;
        ensureWorkThread();
        // Only the application context goes to the worker, so processRequest and any fallback
        // never receive an Activity.
        final Context applicationContext = context.getApplicationContext();
        if (Logger.shouldIntercept(applicationContext, str, map4)) {
            callback = Logger.wrapCallback(context, str, callback);
        }
        if (!str.startsWith("hap://app/")) {
            z = false;
        } else {
            // A null map4, or any value other than "1", leaves z false.
            z = map4 == null ? false : "1".equals(map4.get("in_one_task"));
        }
        if (z) {
            callback = new InOneTaskCallback(context, str, callback);
        }
        callbackHolder.setCallback(callback);
        workHandler.post(new Runnable() {
            public void run() {
                // The version gate runs on the worker. A version code below 1100, including the -1
                // returned when the package is missing, reports "platform not found" and sends
                // nothing.
                if (VersionUtil.getPlatformVersionCode(applicationContext) < 1100) {
                    InstantRequest.notifyError(InstantRequest.getCallbackHolder(), new Exception("platform not found"));
                } else {
                    InstantRequest.processRequest(str, applicationContext, map2, map, map3, map4);
                }
            }
        });
    }

    /**
     * Gathers the provider insert values: sgtp from the request params, the target URL signed with
     * the secret, from=ins_sdk, origin and encrypt=1. Each extra map is flattened to a query
     * string. Empty strings and null or empty maps are left out rather than stored.
     */
    public static ContentValues buildRequestValues(Context context, String str, Map<String, String> map, Map<String, String> map2, Map<String, String> map3, Map<String, String> map4, String str2, String str3) {
        ContentValues contentValues = new ContentValues();
        putNonEmpty(contentValues, "sgtp", map.get("sgtp"));
        putNonEmpty(contentValues, "req_url", SignatureHelper.signUrl(context, str2, str));
        putNonEmpty(contentValues, "from", "ins_sdk");
        putNonEmpty(contentValues, "origin", str3);
        putInt(contentValues, "encrypt", 1);
        putMapAsQuery(contentValues, "EXTRA_DEEPLINK_PARAMS", map2);
        putMapAsQuery(contentValues, "EXTRA_STAT_PARAMS", map3);
        putMapAsQuery(contentValues, "EXTRA_EXTEND_PARAMS", map4);
        return contentValues;
    }

    public static void putInt(ContentValues contentValues, String str, int i) {
        contentValues.put(str, Integer.valueOf(i));
    }

    /**
     * Follows the same steps as processPreloadRequest, but with no preload_ prefix, and provider
     * lookup failures are separated out for the browser fallback. pkg extraction has its own try,
     * so a failure there is reported and ends the call before any provider work.
     */
    public static void processRequest(String str, Context context, Map<String, String> map, Map<String, String> map2, Map<String, String> map3, Map<String, String> map4) {
        String uri;
        String str2 = str;
        try {
            if (str2 == null ? false : str2.contains("pkg")) {
                try {
                    uri = Uri.parse(str).getQueryParameter("pkg");
                } catch (Exception unused) {
                    uri = "";
                }
            } else {
                uri = "";
            }
        } catch (Throwable th) {
            notifyError(callbackHolder, th);
            return;
        }
        try {
            ensurePlatformInstalled(context, uri);
            checkRequiredParams(map, uri);
            Map<String, Object> withBaseParams = withBaseParams(map);
            // The signature covers params plus ts and version, encrypted with the request's
            // secret.
            String signUrl = SignatureHelper.signUrl(context, (String) withBaseParams.get("secret"), buildQueryString(withBaseParams));
            String str3 = (String) withBaseParams.get("secret");
            String str4 = (String) withBaseParams.get("origin");
            Uri buildProviderUri = buildProviderUri(str, signUrl);
            ContentValues buildRequestValues = buildRequestValues(context, str, map, map2, map3, map4, str3, str4);
            CallbackObserver callbackObserver = new CallbackObserver(context, withBaseParams, callbackHolder, buildProviderUri);
            context.getContentResolver().registerContentObserver(buildProviderUri, false, callbackObserver);
            context.getContentResolver().insert(buildProviderUri, buildRequestValues);
        } catch (IllegalArgumentException e) {
            // no platform provider: open a hap link directly instead
            if (!e.getMessage().contains("Unknown URL content") || !str2.startsWith("hap://")) {
                notifyError(callbackHolder, e);
            } else {
                fallbackToBrowser(e, context, str2, callbackHolder);
            }
        } catch (SecurityException e2) {
            if (!e2.getMessage().contains("Failed to find provider hap_app") || !str2.startsWith("hap://")) {
                notifyError(callbackHolder, e2);
            } else {
                fallbackToBrowser(e2, context, str2, callbackHolder);
            }
        } catch (Throwable th2) {
            notifyError(callbackHolder, th2);
        }
    }

    /**
     * Code 1 with "success". This runs on the worker after the fallback activity has started.
     */
    public static void notifySuccess(Callback callback) {
        Callback.Response response = new Callback.Response();
        response.setCode(1);
        response.setMsg("success");
        callback.onResponse(response);
    }

    // Leaves the main thread by posting to the worker thread.
    public static void notifyError(Callback callback, Throwable th) {
        final Callback callback2 = callback;
        final Throwable th2 = th;
        if (ThreadChecker.isMainThread()) {
            workHandler.post(new Runnable() {
                public void run() {
                    InstantRequest.notifyErrorOnMain(callback2, th2);
                }
            });
        } else {
            notifyErrorOnMain(callback, th);
        }
    }

    /**
     * Runs on whichever thread calls it. Every failure maps to code -8, with the throwable's
     * message as the text.
     */
    public static void notifyErrorOnMain(Callback callback, Throwable th) {
        Callback.Response response = new Callback.Response();
        response.setCode(-8);
        response.setMsg(th.getMessage());
        callback.onResponse(response);
    }

    /**
     * Code 104 when VersionUtil resolves no platform package for this context.
     */
    public static void ensurePlatformInstalled(Context context, String str) throws RequestException {
        if (!VersionUtil.hasPlatformPackage(context)) {
            throw new RequestException(104, str);
        }
    }

    /**
     * Synchronized so that two first callers cannot start two worker threads. Once created, the
     * handler is reused, and this code never quits the thread.
     */
    public static synchronized void ensureWorkThread() {
        if (workHandler == null || workHandler.getLooper() == null) {
            HandlerThread handlerThread = new HandlerThread("instant-req");
            handlerThread.start();
            if (handlerThread.getLooper() != null) {
                workHandler = new Handler(handlerThread.getLooper());
            } else {
                workHandler = new Handler();
            }
        }
    }

    /**
     * Copies the params into a new map, so the caller's map is not changed. ts is set to the
     * current millis as a string and version to getVersionName, overwriting any ts or version key
     * already present.
     */
    public static Map<String, Object> withBaseParams(Map<String, String> map) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(map);
        hashMap.put("ts", String.valueOf(System.currentTimeMillis()));
        hashMap.put("version", VersionUtil.getVersionName());
        return hashMap;
    }

    /**
     * Joins key=value pairs with & in the map's iteration order, with no URL encoding. A null
     * value appends as "null". For example, {origin=a, secret=b} gives "origin=a&secret=b" or the
     * reverse, and an empty map gives "".
     */
    public static String buildQueryString(Map<String, ?> map) {
        StringBuilder sb = new StringBuilder();
        for (String str : map.keySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(str);
            sb.append("=");
            sb.append(map.get(str));
        }
        return sb.toString();
    }

    public static void putNonEmpty(ContentValues contentValues, String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            contentValues.put(str, str2);
        }
    }

    public static void putMapAsQuery(ContentValues contentValues, String str, Map<String, ?> map) {
        if (map != null && map.size() > 0) {
            contentValues.put(str, buildQueryString(map));
        }
    }

    /**
     * Returns null when the query throws. A non-null cursor is the caller's to close.
     */
    public static Cursor queryCursor(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable th) {
            DebugLog.logError("RequestUtil", th);
        }
        return cursor;
    }

    public static Uri buildProviderUri(String str, String str2) {
        Uri parse = Uri.parse(str);
        return Uri.parse((Switches.isDisabled() ? "content://tv." : "content://") + parse.getScheme() + "_" + parse.getHost() + "/" + str2);
    }

    public static Uri buildPreloadUri(String str, String str2) {
        Uri parse = Uri.parse(str);
        return Uri.parse((Switches.isDisabled() ? "content://tv.preload_" : "content://preload_") + parse.getScheme() + "_" + parse.getHost() + "/" + str2);
    }

    public static Handler getWorkHandler() {
        return workHandler;
    }

    /**
     * The fallback happens only when some activity resolves a VIEW intent for the link. Otherwise
     * the original provider exception is reported. The activity starts on the main looper, and
     * success is then posted back to the worker.
     */
    public static void fallbackToBrowser(Exception exc, final Context context, final String str, final Callback callback) {
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK (268435456) is needed to start an activity from a
                        // non-Activity context. Since processRequest passes the application
                        // context, the flag is always added on that path.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context.startActivity(intent);
                        InstantRequest.getWorkHandler().post(new Runnable() {
                            public void run() {
                                InstantRequest.notifySuccess(callback);
                            }
                        });
                    } catch (Exception e) {
                        // This is called from the main thread, so notifyError reposts the report
                        // to the worker.
                        InstantRequest.notifyError(callback, e);
                    }
                }
            });
        } else {
            notifyError(callback, exc);
        }
    }
}
