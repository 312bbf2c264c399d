// Stand-in for the Umeng analytics SDK, which no public registry serves. It keeps the set-up the app
// gives it and sends nothing anywhere. getOaid answers null: no OEM identifier service (MSA) is
// reachable from here, as on a device without one.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static boolean logEnabled;
    private static boolean preInited;
    private static boolean inited;
    private static String appKey;
    private static String channel;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInited = true;
        log("preInit key:" + key + " channel:" + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        inited = true;
        log("init key:" + key + " channel:" + channelName + " deviceType:" + deviceType);
    }

    public static boolean isInit() {
        return inited;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
    }

    private static void log(String msg) {
        if (logEnabled) Log.i("UMConfigure", msg + (preInited ? "" : " (before preInit)"));
    }
}
