/*
 * Builds a DeviceInfo from the stored device id and the cloud and placeholder ids, stamps it with
 * the current time and an Adler-32 checksum, and keeps it in a static cache. getDeviceInfo is the
 * entry point: it returns the cached instance, or builds and stores a new one. Building reads
 * IdStore under a separate lock object, while getDeviceInfo holds the class monitor.
 */
package app.deviceid2;

import android.content.Context;

import java.util.zip.Adler32;

import app.crypto.CloudIdGenerator;
import app.crypto.StringUtils;

public class DeviceInfoProvider {
    public static DeviceInfo cachedInfo = null;
    public static final Object lock = new Object();

    // Adler-32 over the concatenated fields
    public static long computeChecksum(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            // The fields are joined with no separator in this fixed order, so reordering them or
            // changing the format changes every checksum.
            String format = String.format("%s%s%s%s%s", deviceInfo.getSerialNumber(), deviceInfo.getAppId(), Long.valueOf(deviceInfo.getTimestamp()), deviceInfo.getAppVersion(), deviceInfo.getPackageName());
            if (!StringUtils.isEmpty(format)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                // getBytes uses the platform default charset, so non-ASCII ids hash according to
                // that charset.
                adler32.update(format.getBytes());
                return adler32.getValue();
            }
        }
        // Also the result for a null DeviceInfo.
        return 0L;
    }

    public static DeviceInfo createDeviceInfo(Context context) {
        if (context != null) {
            // Serializes reads of the stored id on the shared lock object, separate from the class
            // monitor held by getDeviceInfo.
            synchronized (lock) {
                String rawId = IdStore.getInstance(context).getStoredDeviceId();
                if (!StringUtils.isEmpty(rawId)) {
                    // Drop a single trailing newline
                    String substring = rawId.endsWith("\n") ? rawId.substring(0, rawId.length() - 1) : rawId;
                    DeviceInfo deviceInfo = new DeviceInfo();
                    long currentTimeMillis = System.currentTimeMillis();
                    String cloudId = CloudIdGenerator.getCloudId(context);
                    String placeholderId = CloudIdGenerator.getPlaceholderId(context);
                    deviceInfo.setAppId(cloudId);
                    // The cloud id fills both the app id and the package name fields.
                    deviceInfo.setPackageName(cloudId);
                    deviceInfo.setTimestamp(currentTimeMillis);
                    // The placeholder id goes into the app-version field.
                    deviceInfo.setAppVersion(placeholderId);
                    deviceInfo.setSerialNumber(substring);
                    deviceInfo.setChecksum(computeChecksum(deviceInfo));
                    return deviceInfo;
                }
            }
        }
        // Null when the context is null or no stored device id exists.
        return null;
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = cachedInfo;
        if (deviceInfo != null) {
            return deviceInfo;
        }
        // A null context only yields null while nothing is cached yet.
        if (context == null) {
            return null;
        }
        DeviceInfo createDeviceInfo = createDeviceInfo(context);
        // A null result leaves the cache empty, so the next call with a context tries again.
        cachedInfo = createDeviceInfo;
        return createDeviceInfo;
    }
}
