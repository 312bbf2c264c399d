/*
 * Reads and writes string config values by key, with a file under the .SystemConfig directory as
 * the lasting copy.
 */
package app.storage2;

import app.util.StringUtils;

import java.io.File;

/**
 * config存储
 *
 */
public class ConfigStore {

    /**
     * 获取config配置
     */
    public static String getConfig(String key) {
        String result = "";
        try {
            // clearPropertyAndReturn clears the system property and returns an empty string, so
            // the lookup falls through to the file read below.
            result = PropertyCleaner.clearPropertyAndReturn(key);
        } catch (Throwable ignored) {
        }
        if (StringUtils.isBlank(result)) {
            result = ConfigFileStore.read(".SystemConfig" + File.separator + key);
        }
        return result;
    }

    /**
     * 设置config配置
     */
    public static void setConfig(String key, String value) {
        try {
            PropertyCleaner.clearProperty(key, value);
        } catch (Throwable ignored) {
        }
        // The file is written only when the store reports it can write; otherwise the call only
        // clears the property.
        if (ConfigFileStore.canWrite()) {
            ConfigFileStore.write(".SystemConfig" + File.separator + key, value);
        }
    }
}
