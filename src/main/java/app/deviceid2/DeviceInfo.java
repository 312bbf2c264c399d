/*
 * Mutable record of the id fields that DeviceInfoProvider fills and checksums; every string field
 * starts empty and both numbers start at zero, so a fresh instance holds no nulls until a setter
 * stores one.
 */
package app.deviceid2;

public class DeviceInfo {
    public String packageName = "";
    public String appVersion = "";
    public String appId = "";
    public String serialNumber = "";
    /**
     * Milliseconds since the epoch as set by DeviceInfoProvider, and part of the checksummed
     * string.
     */
    public long timestamp = 0;
    /**
     * Set once from the other five fields; the setters do not recompute it, so changing a field
     * afterwards leaves it stale.
     */
    public long checksum = 0;

    public String getAppId() {
        return this.appId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setChecksum(long j) {
        this.checksum = j;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setAppVersion(String str) {
        this.appVersion = str;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setSerialNumber(String str) {
        this.serialNumber = str;
    }

    public String getAppVersion() {
        return this.appVersion;
    }
}
