/*
 * Supplies device identifiers, locale and network type through static helpers, with the identifier
 * getters reached through a lazily created shared instance. The IMEI and IMSI getters return fixed
 * strings of zeros, so getDeviceId and getDeviceIdPrefix produce constant values.
 */
package app.core.util;

import android.content.Context;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.sdk.m.x.h;

import app.cache2.ApdidProvider;

/**
 * App 基本信息对象
 */
public class DeviceInfoProvider {

    public static final String DEFAULT_MAC = "00:00:00:00:00:00";

    public static DeviceInfoProvider instance;

    public DeviceInfoProvider(Context context) {

    }

    /**
     * Takes the first 8 characters of getDeviceId, which with the shown getters are eight zeros.
     */
    public static String getDeviceIdPrefix(Context context) {
        return getInstance(context).getDeviceId().substring(0, 8);
    }

    /**
     * Type 0 (TYPE_MOBILE) is mapped from its subtype by h.a, and type 1 (TYPE_WIFI) gives h.WIFI.
     * No active network, any other type or any exception gives h.NONE.
     */
    public static h getNetworkType(Context context) {
        try {
            NetworkInfo activeNetInfo = ApdidProvider.getActiveNetworkInfo(null, context);
            if (activeNetInfo == null || activeNetInfo.getType() != 0) {
                return (activeNetInfo == null || activeNetInfo.getType() != 1) ? h.NONE : h.WIFI;
            }
            return h.a(activeNetInfo.getSubtype());
        } catch (Exception e) {
            return h.NONE;
        }
    }

    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getConfiguration().locale.toString();
        } catch (Throwable th) {
            return "";
        }
    }

    /**
     * Creates the shared instance on first call; later calls ignore the context argument.
     */
    public static DeviceInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoProvider(context);
        }
        return instance;
    }

    /**
     * Joins IMEI and IMSI with '|', and an empty IMSI is replaced by fifteen zeros; with the shown
     * getters the result is fifteen zeros, '|', fifteen zeros.
     */
    public String getDeviceId() {
        String imei = getImei() + "|";
        String imsi = getImsi();
        return TextUtils.isEmpty(imsi) ? imei + "000000000000000" : imei + imsi;
    }

    public String getImsi() {
        return "000000000000000";
    }

    public String getImei() {
        return "000000000000000";
    }

    public String getMacAddress() {
        return "00:00:00:00:00:00";
    }
}
