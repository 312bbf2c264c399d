/*
 * Holds the settings HLoggerBuilder collects and HLogger.init reads: name, directory, levels,
 * retention and providers. Defaults are level 1, file count 1, seven days of retention, empty
 * strings, and a device-info provider that returns empty strings. The tag supplier and encryptor
 * stay null until set.
 */
package app.hlog;

import app.trace.ConfigLoader;

public class LogOptions {
    /**
     * Holds the TagSupplier set by setTagProvider; null by default.
     */
    public TagSupplier logger;
    public String name;
    public String logDir;
    public String tag;
    public String extraInfo;
    public String version;
    /**
     * Becomes the console threshold of LevelFilterSink when init runs.
     */
    public int level = 1;
    public int fileCount = 1;
    public ConfigLoader encryptor;
    /**
     * Passed to the core builder in init as the retention in days.
     */
    public int retentionDays = 7;
    /**
     * The default provider answers every query with an empty string, so readers get a non-null
     * value unless setDeviceInfo stores null.
     */
    public DeviceInfoProvider deviceInfo = new DeviceInfoProvider() {
        @Override
        public String getAppVersion() {
            return "";
        }

        @Override
        public String getDeviceModel() {
           return "";
        }

        @Override
        public String getOsVersion() {
          return "";
        }
    };

    public interface TagSupplier {
        String getTag();
    }

    /**
     * Strings start empty rather than null, so HLogger.build's empty-name check rejects an unnamed
     * options object and getLogDir never yields null by default.
     */
    public LogOptions() {
        name = "";
        logDir = "";
        tag = "";
        extraInfo = "";
        version = "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public TagSupplier getTagProvider() {
        return logger;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEncryptor(ConfigLoader encryptor) {
        this.encryptor = encryptor;
    }

    public void setDeviceInfo(DeviceInfoProvider deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setTagProvider(TagSupplier logger) {
        this.logger = logger;
    }

    public DeviceInfoProvider getDeviceInfo() {
        return deviceInfo;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public String getVersion() {
        return version;
    }

    public void setRetentionDays(int days) {
        this.retentionDays = days;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLogDir() {
        return logDir;
    }

    public String getName() {
        return name;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getTag() {
        return tag;
    }

    public int getLevel() {
        return level;
    }

    public int getRetentionDays() {
        return retentionDays;
    }

    public int getFileCount() {
        return fileCount;
    }

    public ConfigLoader getEncryptor() {
        return encryptor;
    }

    public interface DeviceInfoProvider {
        String getDeviceModel();

        String getOsVersion();

        String getAppVersion();
    }
}
