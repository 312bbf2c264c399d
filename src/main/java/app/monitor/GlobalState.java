/*
 * Holds the process-wide crash-reporting state in static fields, read through static getters.
 * These include the init time, context, Reporter, config, listener registry, channel, tag map and
 * device-id store. init must run first: it records the time and context and builds the Reporter.
 * Until then, getContext and getReporter return null and getInitTime returns zero.
 */
package app.monitor;

import android.annotation.SuppressLint;
import android.content.Context;

import app.crash.monitor.CrashConfig;
import app.crash.monitor.DeviceIdStore;
import app.crash.monitor.Reporter;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 崩溃日志上报插件Npth的全局持有类
 */
@SuppressWarnings("unused")
public final class GlobalState {
    /**
     * Wall-clock milliseconds taken in init; stays zero until init runs.
     */
    public static long initTime;
    public static volatile String sessionId;
    public static volatile int state;
    public static boolean enabled;
    public static Context context;
    public static CrashConfig storage = new CrashConfig();
    public static ListenerRegistry listeners = new ListenerRegistry();
    public static String channel = "default";
    /**
     * Starts null, so getTagMap returns null until something assigns a map.
     */
    public static volatile ConcurrentHashMap<Integer, String> tagMap;
    public static DeviceIdStore helper = null;
    @SuppressLint("StaticFieldLeak")
    public static Reporter reporter;

    public static int getState() {
        return state;
    }

    public static ConcurrentHashMap<Integer, String> getTagMap() {
        return tagMap;
    }

    public static ListenerRegistry getListeners() {
        return listeners;
    }

    /**
     * The same context is stored and handed to the Reporter, together with the caller's info
     * provider.
     */
    public static void init(Context context, ReportInfoProvider reportInfoProvider) {
        GlobalState.initTime = System.currentTimeMillis();
        GlobalState.context = context;
        GlobalState.reporter = new Reporter(context, reportInfoProvider);
    }

    public static long getInitTime() {
        return initTime;
    }


    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Built from the context field on the first call, so init should run before this, or the store
     * receives a null context.
     */
    public static DeviceIdStore getHelper() {
        if (helper == null) {
            synchronized (GlobalState.class) {
                helper = new DeviceIdStore(context);
            }
        }
        return helper;
    }

    public static CrashConfig getStorage() {
        return storage;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static Context getContext() {
        return context;
    }

    public static String getChannel() {
        return channel;
    }

    public static Reporter getReporter() {
        return reporter;
    }
}
