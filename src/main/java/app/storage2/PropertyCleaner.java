/*
 * Removes a Java system property by key and swallows any error; neither method reads or keeps a
 * value.
 */
package app.storage2;

/**
 * 系统属性值清理
 *
 */
public class PropertyCleaner {

    /**
     * 清除系统属性值并返回空字符串
     */
    public static String clearPropertyAndReturn(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
        // Always empty, whatever the property held.
        return "";
    }

    /**
     * 清除系统属性，传入的值不被使用
     */
    public static void clearProperty(String key, String value) {
        try {
            System.clearProperty(key);
        } catch (Throwable ignored) {
        }
    }
}
