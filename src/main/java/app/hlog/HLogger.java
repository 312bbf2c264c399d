/*
 * Builds a file-backed logger from a name, a directory and level settings, and hooks it into app
 * lifecycle, crash and exception reporting. HLoggerBuilder fills one LogOptions, and build rejects
 * a missing name or context and adds a per-process folder to the log directory. init then creates
 * the core logger, wraps it in a LogDelegate, and feeds that engine to the level-filtering sink,
 * the event store and the report dispatcher. startTracking runs at the end of init and hands that
 * one dispatcher to every reporter. release drops the pipeline, and stopTracking unregisters
 * callbacks and clears the context.
 */
package app.hlog;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.oplus.log.network.d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.crash2.ActivityReporter;
import app.crash2.CrashHandler;
import app.crash2.ExceptionReporter;
import app.logging.ReportCallback;
import app.logging.ReportDispatcher;
import app.logsink.LogDelegate;
import app.report3.LifecycleTracker;
import app.trace.ConfigLoader;
import app.trace.Logger;
import app.util4.AppInfo;
import app.util4.Settings2;

public final class HLogger {
    /**
     * Set in init to a ReportDispatcher over logEngine. startTracking reads it, so it must exist
     * before tracking starts, and every reporter there is given this same instance.
     */
    public ReportCallback eventConfig;
    public Logger logStore;
    public LevelFilterSink sink;
    public LogDelegate logEngine;
    public d networkReceiver;
    public LifecycleTracker lifecycleTracker;
    public CrashHandler uploadScheduler;
    public com.oplus.log.core.OooO0OO coreLogger;
    public Context appContext;

    public static boolean enabled;
    /**
     * Within this class it is checked only by stopTracking, to decide whether a swallowed
     * unregister failure prints its stack trace.
     */
    public static boolean debugEnabled;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static HLoggerBuilder newBuilder() {
        return new HLoggerBuilder();
    }

    /**
     * Collects settings into a single LogOptions. Each setter returns the builder for chaining,
     * and build hands this same object to init after rewriting its log directory.
     */
    public static class HLoggerBuilder {
        public LogOptions options = new LogOptions();

        public HLoggerBuilder setFileCount(int count) {
            options.setFileCount(count);
            return this;
        }

        public HLoggerBuilder setLevel(int i) {
            options.setLevel(i);
            return this;
        }

        public HLoggerBuilder setVersion(String version) {
            options.setVersion(version);
            return this;
        }

        public HLoggerBuilder setEncryptor(ConfigLoader encryptor) {
            options.setEncryptor(encryptor);
            return this;
        }

        public HLoggerBuilder setDeviceInfo(LogOptions.DeviceInfoProvider provider) {
            options.setDeviceInfo(provider);
            return this;
        }

        public HLoggerBuilder setTagProvider(LogOptions.TagSupplier tagSupplier) {
            options.setTagProvider(tagSupplier);
            return this;
        }

        public HLoggerBuilder setRetentionDays(int days) {
            options.setRetentionDays(days);
            return this;
        }

        public HLoggerBuilder setLogDir(String path) {
            options.setLogDir(path);
            return this;
        }

        /**
         * Name and tag receive the same value, and build returns null while the name is empty.
         */
        public HLoggerBuilder setNameAndTag(String name) {
            options.setName(name);
            options.setTag(name);
            return this;
        }

        public HLoggerBuilder setExtraInfo(String extra) {
            options.setExtraInfo(extra);
            return this;
        }

        /**
         * Writes the static AppInfo.processName, which every builder shares and which
         * resolveLogPath prefers over the pid lookup.
         */
        public HLoggerBuilder setProcessName(String name) {
            AppInfo.processName = name;
            return this;
        }

        /**
         * Returns null if the name is empty, the context is null or it has no files directory. An
         * unset or empty log directory falls back to the files directory. In both cases
         * resolveLogPath then appends the process folder, so a second build on the same builder
         * appends it again.
         */
        public HLogger build(Context context) {
            if (TextUtils.isEmpty(options.getName()) || context == null || context.getFilesDir() == null) {
                return null;
            } else {
                String logDir = options.getLogDir();
                if (logDir == null || logDir.isEmpty()) {
                    options.setLogDir(resolveLogPath(context, context.getFilesDir().getAbsolutePath()));
                } else {
                    options.setLogDir(resolveLogPath(context, logDir));
                }

                HLogger hLogger = new HLogger();
                hLogger.init(context, options);
                return hLogger;
            }
        }

        /**
         * Uses AppInfo.processName if it is set, and otherwise Settings2.label, filled on first
         * need by finding this pid among the running processes. For path "/files" and name "proc"
         * the result is "/files/proc/"; an empty or null name returns the path unchanged.
         */
        public final String resolveLogPath(Context context, String path) {
            String suffix = "";
            if (AppInfo.processName.isEmpty()) {
                if (TextUtils.isEmpty(Settings2.label)) {
                    int pid = android.os.Process.myPid();
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
                    String name = null;
                    if (processes != null && !processes.isEmpty()) {
                        Iterator<ActivityManager.RunningAppProcessInfo> paths = processes.iterator();
                        // Take the name of the first process entry matching this pid
                        while (paths.hasNext()) {
                            ActivityManager.RunningAppProcessInfo info = paths.next();
                            if (info.pid == pid) {
                                name = info.processName;
                                break;
                            }
                        }
                    }
                    // The cached label may be null when no entry matches. TextUtils.isEmpty treats
                    // null as empty, so the next call repeats the lookup.
                    Settings2.label = name;
                }

                suffix = Settings2.label;
            } else {
                suffix = AppInfo.processName;
            }

            if (!TextUtils.isEmpty(suffix)) {
                path = path + "/" + suffix + "/";
            }

            return path;
        }
    }

    /**
     * Null options become defaults, and their empty name still reaches the core builder. A null
     * context leaves appContext null, which makes startTracking skip lifecycle registration.
     */
    public final void init(Context context, LogOptions logOptions) {
        if (logOptions == null) {
            logOptions = new LogOptions();
        }

        if (context != null) {
            appContext = context.getApplicationContext();
            AppInfo.init(appContext);
        }

        com.oplus.log.core.OooO0OO.OooO00o_2 coreBuilder = new com.oplus.log.core.OooO0OO.OooO00o_2();
        coreBuilder.OooO00o = logOptions.getLogDir();
        coreBuilder.OooO0O0 = logOptions.getName();
        coreBuilder = coreBuilder.OooO00o(logOptions.getRetentionDays());
        coreBuilder.OooO0oo = logOptions.getExtraInfo();
        coreBuilder.OooO0o0 = "0123456789012345".getBytes();
        coreBuilder.OooO0o = "0123456789012345".getBytes();
        coreLogger = coreBuilder.OooO0O0();
        // logEngine is the single writer under the sink, the event store and the dispatcher, so
        // all three end up in the same core logger.
        logEngine = new LogDelegate(coreLogger);

        sink = new LevelFilterSink(logEngine);
        // The options level becomes the console threshold that printLog compares each message
        // level against.
        sink.setConsoleLevel(logOptions.getLevel());
        sink.setFileLevel(logOptions.getFileCount());
        logStore = new Logger(logOptions);
        logStore.attach(logEngine);
        eventConfig = new ReportDispatcher(logEngine);
        sink.verbose("NearX-HLog", "sdk version : 4.0.6");
        startTracking();
    }

    /**
     * Changes only the file threshold; the console threshold that gates delegate writes is set by
     * setDisplayLevel. Both do nothing after release.
     */
    public final void setLevel(int level) {
        if (sink != null) {
            sink.setFileLevel(level);
        }
    }

    /**
     * After release this returns a fresh sink with no delegate, so callers still get a writer, but
     * its printLog never forwards anything.
     */
    public final LogWriter getWriter() {
        if (sink != null) {
            return sink;
        } else {
            return new LevelFilterSink(null);
        }
    }

    public final void setDisplayLevel(int level) {
        if (sink != null) {
            sink.setConsoleLevel(level);
        }
    }

    /**
     * The record takes these arguments in a different order: category moves after the success
     * flag. The event is dropped silently after release.
     */
    public final void recordEvent(String type, String category, long startTime, long endTime, boolean success,
                             String extraInfo) {
        if (logStore != null) {
            Logger.EventRecord record = new Logger.EventRecord(type, startTime, endTime, success, category, extraInfo);
            logStore.submit(record, 0);
        }
    }

    public final void setUploadEnabled(boolean enabled) {
        if (logEngine != null) {
            if (enabled) {
                logEngine.flush();
            } else {
                logEngine.writeEvent(null);
            }
        }
    }

    public final void addEventListener(Logger.EventListener listener) {
        if (logStore != null) {
            logStore.addListener(listener);
        }
    }

    public final void recordTagged(String tag, String content, Logger.TaggedEvent taggedEvent) {
        if (this.logStore != null) {
            logStore.recordTagged(tag, content, taggedEvent);
        }
    }

    /**
     * Clears the store, sink and dispatcher before calling stopTracking, which still needs
     * appContext to unregister.
     */
    public final void release() {
        logStore = null;
        sink = null;
        eventConfig = null;
        stopTracking();
        logEngine = null;
    }

    /**
     * Each call builds a new tracker, network receiver and ExceptionReporter, while the
     * CrashHandler is created only when absent. Lifecycle callbacks are registered on the
     * Application, and only when appContext is set.
     */
    public final void startTracking() {
        lifecycleTracker = new LifecycleTracker();
        Context context = appContext;
        ReportCallback uploadHook = eventConfig;

        if (context != null) {
            ((Application) context.getApplicationContext()).
                    registerActivityLifecycleCallbacks(lifecycleTracker.callbacks);
            lifecycleTracker.listeners = new ArrayList<>();
            lifecycleTracker.listeners.add(new ActivityReporter(uploadHook));
        }

        if (uploadScheduler == null) {
            uploadScheduler = new CrashHandler(uploadHook);
            uploadScheduler.register(appContext);
        }

        networkReceiver = new d(uploadHook);
        networkReceiver.OooO0O0(appContext);
        new ExceptionReporter(uploadHook).register(appContext);
    }

    /**
     * Unregisters before nulling appContext, since both unregister calls need it. A failure to
     * unregister the receiver, including one from a null context, is caught and printed only in
     * debug mode, and the field is still cleared.
     */
    public final void stopTracking() {
        if (networkReceiver != null) {
            try {
                appContext.unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                if (isDebugEnabled()) {
                    e.printStackTrace();
                }
            }
            networkReceiver = null;
        }

        if (lifecycleTracker != null) {
            Context context = appContext;
            if (context != null) {
                ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleTracker.callbacks);
            }

            lifecycleTracker = null;
        }
        appContext = null;
    }
}
