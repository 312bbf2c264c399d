/*
 * Fixed build and identity strings for the SDK plus a debug switch set to false, all held as
 * compile-time constants.
 */
package app.config2;

public final class SdkConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String PACKAGE_NAME = "com.alipay.sdk";
    public static final String REVISION = "16a79f0-clean";
    public static final String SDK_NAME = "alipaySdk";
    public static final String SDK_TAG = "h.a.3.8.36";
    public static final String VERSION = "15.8.36";
}
