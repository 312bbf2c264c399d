/*
 * Caches process-wide app facts in static fields: the application context, process name, version
 * code and name, and a region code. Each getter computes its value on first use and stores it. An
 * empty name, a -1 code or a null region marks a value as not yet known, so a failed lookup is
 * retried on the next call. init must run before region detection or a first process-name lookup,
 * because both read the stored application context.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import app.hlog.HLogger;

//获取应用信息
public final class AppInfo {
    public static String region;
    public static volatile String processName = "";
    public static Context appContext;
    public static final Object lock = new Object();
    public static int versionCode = -1;
    public static String versionName = "";

    /**
     * 获取地区信息
     */
    public static String getRegion() {
        // Detection runs only while region is null; after that the cached value is returned even
        // if system properties change.
        if (region == null) {
            detectRegion();
        }
        return region;
    }

    /**
     * 获取全局的上下文
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static String getSystemProperty(String key, String defValue) {
        // Reads a system property by reflectively calling SystemProperties.get with the key and
        // default value.
        return (String) ReflectHelper.invokeStatic(
                ReflectHelper.loadClass("android.os.SystemProperties"),
                "get",
                new Class[]{String.class, String.class},
                new Object[]{key, defValue});
    }

    /**
     * 初始化全局上下文
     */
    public static void init(Context context) {
        if (context == null) return;
        // Stores the application context rather than the one passed in, so a short-lived context
        // such as an Activity is not held.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取包名
     */
    public static String getPackageName(Context context) {
        if (context == null) return "";
        return context.getPackageName();
    }

    /**
     * 获取versionName
     *
     * @param context 上下文
     */
    public static String getVersionName(Context context) {
        if (TextUtils.isEmpty(versionName) && context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
                // A null versionName from the package leaves the cache empty, so it is fetched
                // again on the next call.
                versionName = pinfo.versionName;
            } catch (Exception e) {
                if (HLogger.isDebugEnabled()) {
                    e.printStackTrace();
                }
            }
        }
        return versionName;
    }

    /**
     * 判断当前版本是否为国际版
     */
    public static boolean isNotChinaRegion() {
        // The comparison ignores case, so the default "CN" counts as China, while "OC" or any
        // other country code counts as not China.
        return !("cn".equalsIgnoreCase(getRegion()));
    }

    /**
     * 判断当前版本是否为印度版
     */
    public static boolean isIndiaRegion() {
        return "in".equalsIgnoreCase(getRegion());
    }

    /**
     * 获取versionCode
     *
     * @param context 上下文
     */
    public static int getVersionCode(Context context) {
        if (-1 == versionCode && context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
                versionCode = pinfo.versionCode;
            } catch (Exception e) {
                if (HLogger.isDebugEnabled()) {
                    e.printStackTrace();
                }
            }
        }
        return versionCode;
    }

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // The lock only guards a second read; the process scan below runs unlocked, so concurrent
        // first callers may each scan and write the same value.
        synchronized (lock) {
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        String pn = null;
        ActivityManager processManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = processManager.getRunningAppProcesses();
        Iterator iter = null;
        // A null or empty process list leaves pn null; null is then returned and not cached, so
        // later calls scan again.
        if (processList != null && !processList.isEmpty()) {
            iter = processList.iterator();
        }

        if (iter != null) {
            while (iter.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) iter.next();
                if (info != null && info.pid == Process.myPid()) {
                    pn = info.processName;
                    break;
                }
            }
        }

        if (pn != null) {
            processName = pn;
        }
        return pn;
    }

    public static void detectRegion() {
        final String currentProcessName = ProcessUtil.getCurrentProcessName();
        // Outside the configured ROM process, or when the current name is unknown, the
        // ROM-specific region property is read; inside that process the OEM property is read
        // instead.
        if (TextUtils.isEmpty(currentProcessName)
                || !currentProcessName.trim().equalsIgnoreCase(RomConfig.romProcessName)) {
            final String romPrefix = RomConfig.romPrefix;
            String private_region = "persist.sys." + romPrefix + ".region";
            region = getSystemProperty(private_region, "CN");
            // An "oc" region is kept only on devices that declare the "<prefix>.version.exp"
            // feature; otherwise it falls back to "CN".
            if ("oc".equalsIgnoreCase(region)) {
                final PackageManager packageManager = appContext.getPackageManager();
                boolean expVersion = packageManager.hasSystemFeature(romPrefix + ".version.exp");
                if (!expVersion) {
                    region = "CN";
                }
            }
        } else {
            region = getSystemProperty("persist.sys.oem.region", "CN");
            // For "OverSeas" the locale country decides: "CN" becomes "OC", and anything else,
            // such as "IN", becomes the region itself, which isIndiaRegion then matches.
            if ("OverSeas".equalsIgnoreCase(region)) {
                final String country = appContext.getResources().getConfiguration().locale.getCountry();
                if ("CN".equalsIgnoreCase(country)) {
                    region = "OC";
                } else {
                    region = country;
                }
            }
        }
    }
}
