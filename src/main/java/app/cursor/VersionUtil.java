/*
 * Finds the installed instant platform package and reads its version data for the request code.
 * The package name is found by probing candidate names chosen by Switches, and a found name is
 * cached. The other readers query that package's versionCode or its manifest meta-data
 * (platformVersion, api_level, biz_version), returning -1 when the value is absent or unreadable.
 * The param builders join three of those numbers with slashes and URL-encode the result, giving
 * "-1" when any part is missing.
 */
package app.cursor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import flags.Switches;

public class VersionUtil {
    /**
     * Volatile so that a name resolved on one thread is seen by others. Only a non-empty value
     * skips the lookup.
     */
    public static volatile String cachedPlatformPackage = null;
    /**
     * Built from the decoded brand token when the class loads. resolvePlatformPackage tries a
     * fixed literal name before this one.
     */
    public static String platformPackage = ("com." + getBrandToken() + ".instant.platform");
    public static String tvPlatformPackage = ("com." + getBrandToken() + ".instant.platform.tv");

    /**
     * Fixed SDK version string, sent as the version param by InstantRequest.withBaseParams.
     */
    public static String getVersionName() {
        return "1.4.0_22030b1_230523";
    }

    /**
     * True when nothing is required: an empty URL, no "min" substring, or an empty min value.
     * Otherwise the result of isMinVersionSatisfied decides. For example, "...?min=1050" passes
     * only if the platformVersion meta-data is at least 1050.
     */
    public static boolean isMinParamOk(Context context, String str) {
        if (TextUtils.isEmpty(str) || !str.contains("min")) {
            return true;
        }
        Uri parse = Uri.parse(str);
        if (parse == null) {
            return false;
        }
        String queryParameter = parse.getQueryParameter("min");
        if (TextUtils.isEmpty(queryParameter)) {
            return true;
        }
        if (isMinVersionSatisfied(context, str)) {
            return true;
        }
        return false;
    }

    /**
     * A min value below 100, or one that is not a number, fails. The comparison uses the
     * platformVersion meta-data, not the package versionCode.
     */
    public static boolean isMinVersionSatisfied(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Uri parse = Uri.parse(str);
        if (parse == null) {
            return false;
        }
        String queryParameter = parse.getQueryParameter("min");
        if (TextUtils.isEmpty(queryParameter)) {
            return false;
        }
        try {
            int parseInt = Integer.parseInt(queryParameter);
            boolean z = false;
            if (parseInt < 100) {
                return false;
            }
            if (isPlatformVersionAtLeast(context, parseInt)) {
                z = true;
            }
            return z;
        } catch (NumberFormatException e) {
            DebugLog.logError("VersionUtil", e);
            return false;
        }
    }

    /**
     * Gives api_level/platformVersion/biz_version URL-encoded, so 1, 1100 and 2 become
     * "1%2F1100%2F2". A missing package or -1 in any part gives "-1".
     */
    public static String getPlatformVersionParam(Context context) {
        if (hasPlatformPackage(context)) {
            int platformVersion = getPlatformVersion(context);
            int apiLevelMeta = getApiLevelMeta(context);
            int bizVersion = getBizVersion(context);
            if (!(-1 == platformVersion || -1 == apiLevelMeta || -1 == bizVersion)) {
                StringBuilder sb = new StringBuilder();
                sb.append(apiLevelMeta);
                sb.append("/");
                sb.append(platformVersion);
                sb.append("/");
                sb.append(bizVersion);
                try {
                    return URLEncoder.encode(sb.toString(), "UTF-8");
                } catch (UnsupportedEncodingException unused) {
                    return sb.toString();
                }
            }
        }
        return "-1";
    }

    public static boolean isPlatformVersionAtLeast(Context context, int i) {
        return getPlatformVersion(context) >= i;
    }

    public static boolean hasPlatformPackage(Context context) {
        if (!TextUtils.isEmpty(getPlatformPackage(context))) {
            return true;
        }
        return false;
    }

    /**
     * The package's versionCode, or -1 when the package manager cannot find the resolved name.
     */
    public static int getPlatformVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(getPlatformPackage(context), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logError("VersionUtil", e);
            return -1;
        }
    }

    /**
     * Reads the integer meta-data value platformVersion. A value that is not an Integer gives -1,
     * and so does any exception, such as a missing package or a null metaData bundle, which is
     * caught.
     */
    public static int getPlatformVersion(Context context) {
        Object obj;
        int i = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(getPlatformPackage(context), 128);
            if (!(applicationInfo == null || (obj = applicationInfo.metaData.get("platformVersion")) == null || !(obj instanceof Integer))) {
                i = ((Integer) obj).intValue();
            }
        } catch (Exception e) {
            DebugLog.logError("VersionUtil", e);
        }
        return i;
    }

    /**
     * Keeps the first four decimal digits of api_level, so 10012345 gives 1001. A value with fewer
     * than four characters makes substring throw, which is caught and gives -1.
     */
    public static int getApiLevel(Context context) {
        Object obj;
        int i = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(getPlatformPackage(context), 128);
            if (!(applicationInfo == null || (obj = applicationInfo.metaData.get("api_level")) == null || !(obj instanceof Integer))) {
                i = Integer.parseInt(String.valueOf(obj).substring(0, 4));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * The full api_level integer, unlike getApiLevel, which keeps only its first four digits.
     */
    public static int getApiLevelMeta(Context context) {
        Object obj;
        int i = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(getPlatformPackage(context), 128);
            if (!(applicationInfo == null || (obj = applicationInfo.metaData.get("api_level")) == null || !(obj instanceof Integer))) {
                i = ((Integer) obj).intValue();
            }
        } catch (Exception e) {
            DebugLog.logError("VersionUtil", e);
        }
        return i;
    }

    public static int getBizVersion(Context context) {
        Object obj;
        int i = -1;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(getPlatformPackage(context), 128);
            if (!(applicationInfo == null || (obj = applicationInfo.metaData.get("biz_version")) == null || !(obj instanceof Integer))) {
                i = ((Integer) obj).intValue();
            }
        } catch (Exception e) {
            DebugLog.logError("VersionUtil", e);
        }
        return i;
    }

    /**
     * Same format as getPlatformVersionParam, but the middle part is the four-digit api level. For
     * example, api_level 10012345 and biz 3 give "10012345%2F1001%2F3".
     */
    public static String getApiVersionParam(Context context) {
        int apiLevel = getApiLevel(context);
        int apiLevelMeta = getApiLevelMeta(context);
        int bizVersion = getBizVersion(context);
        if (-1 == apiLevel || -1 == apiLevelMeta || -1 == bizVersion) {
            return "-1";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(apiLevelMeta);
        sb.append("/");
        sb.append(apiLevel);
        sb.append("/");
        sb.append(bizVersion);
        try {
            return URLEncoder.encode(sb.toString(), "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return sb.toString();
        }
    }

    /**
     * Only a non-empty name is cached, so while no platform is installed, every call probes the
     * package manager again.
     */
    public static String getPlatformPackage(Context context) {
        if (!TextUtils.isEmpty(cachedPlatformPackage)) {
            return cachedPlatformPackage;
        }
        cachedPlatformPackage = resolvePlatformPackage(context);
        return cachedPlatformPackage;
    }

    /**
     * Switches.isEnabled probes the standard names and isDisabled the tv names, each time the
     * fixed literal first and the brand-built name second. With neither switch set, or with
     * nothing installed, the result is an empty string.
     */
    public static String resolvePlatformPackage(Context context) {
        if (Switches.isEnabled()) {
            if (isPackageInstalled(context, "com.oplus.instant.platform")) {
                return "com.oplus.instant.platform";
            }
            if (isPackageInstalled(context, platformPackage)) {
                return platformPackage;
            }
        } else if (Switches.isDisabled()) {
            if (isPackageInstalled(context, "com.oplus.instant.platform.tv")) {
                return "com.oplus.instant.platform.tv";
            }
            if (isPackageInstalled(context, tvPlatformPackage)) {
                return tvPlatformPackage;
            }
        }
        return "";
    }

    /**
     * Looks the package up with GET_META_DATA (128). Any exception is logged and counts as not
     * installed.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        boolean z = false;
        try {
            if (context.getPackageManager().getApplicationInfo(str, 128) != null) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            DebugLog.logError("VersionUtil", e);
            return false;
        }
    }

    /**
     * Decodes a fixed Base64 constant that builds the package names above.
     */
    public static String getBrandToken() {
        return Base64Decoder.base64Decode("bmVhcm1l");
    }
}
