// Stand-in for the TopOn (AnyThink) ad SDK, which no public registry serves: SDK set-up.
// Loads succeed only after init() with an app id and key, as the real SDK's do.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    static final String TAG = "ATSDK";
    private static boolean inited;
    private static boolean logDebug;
    private static String channel = "";
    private static int personalizedAdStatus;
    private static final Map<String, Object> customMap = new HashMap<>();
    private static final Map<String, Map<String, Object>> placementCustomMaps = new HashMap<>();

    public static void setNetworkLogDebug(boolean debug) {
        logDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return logDebug;
    }

    public static void integrationChecking(Context context) {
        log("integration check: package " + context.getPackageName() + ", inited " + inited);
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("{\"model\":\"" + Build.MODEL + "\",\"sdk\":" + Build.VERSION.SDK_INT
                + ",\"package\":\"" + context.getPackageName() + "\"}");
    }

    /**
     * This is only stored and printed in the init log. The real SDK uses it to decide whether ads
     * are personalized.
     */
    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static void setChannel(String value) {
        channel = value == null ? "" : value;
    }

    public static String getChannel() {
        return channel;
    }

    public static void init(Context context, String appId, String appKey) {
        inited = appId != null && !appId.isEmpty() && appKey != null && !appKey.isEmpty();
        log("init appId:" + appId + " ok:" + inited + " personalized:" + personalizedAdStatus);
    }

    public static void start() {
        log("start");
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.putAll(map);
    }

    public static void initPlacementCustomMap(String placementId, Map<String, Object> map) {
        placementCustomMaps.put(placementId, new HashMap<>(map));
    }

    /** The reason a load for this placement cannot be filled, or null when it can. */
    public static AdError loadError(String placementId) {
        if (!inited) return new AdError("2002", "SDK not initialized: call ATSDK.init with an app id and key");
        if (placementId == null || placementId.isEmpty()) return new AdError("3001", "placementId is empty");
        return null;
    }

    static void log(String msg) {
        if (logDebug) Log.i(TAG, msg);
    }
}
