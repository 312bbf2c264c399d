/*
 * Reads an Android system property by reflection on android.os.SystemProperties.get. It returns
 * defValue when the class or method is unavailable or the call fails, as happens off a device.
 */
package app.crypto;

public class SystemPropertyReader {
    public static String getProperty(String key, String defValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{key, defValue});
        } catch (Exception e) {
            return defValue;
        }
    }
}
