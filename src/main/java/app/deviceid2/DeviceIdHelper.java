/*
 * Exposes a device id taken from DeviceInfoProvider's cached DeviceInfo and a serial id read from
 * IdStore, substituting a fixed all-f string when either is missing or empty; the deprecated
 * compat methods only delegate.
 */
package app.deviceid2;

import android.content.Context;

import app.crypto.StringUtils;

public class DeviceIdHelper {
    // Falls back to an all-"f" id when no serial number is available
    public static String getDeviceId(Context context) {
        DeviceInfo device_info = DeviceInfoProvider.getDeviceInfo(context);
        return (device_info == null || StringUtils.isEmpty(device_info.getSerialNumber())) ? "ffffffffffffffffffffffff" : device_info.getSerialNumber();
    }

    public static String getSerialId(Context context) {
        // Unlike getDeviceId, this reads IdStore directly and does not go through the
        // DeviceInfoProvider cache.
        String serialId = IdStore.getInstance(context).getStoredSerialId();
        return (serialId == null || StringUtils.isEmpty(serialId)) ? "ffffffffffffffffffffffff" : serialId;
    }

    @Deprecated
    public static String getDeviceIdCompat(Context context) {
        return getDeviceId(context);
    }

    @Deprecated
    public static String getSerialIdCompat(Context context) {
        return getSerialId(context);
    }
}
