/*
 * Fixed build constants: a library tag, debugging off, a release build type, empty extra info, and
 * version 1.0 with code 1.
 */
package app.util.log;

public final class LogConfig {

    public static final String LIB_TAG = "vivo.util";
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String EXTRA_INFO = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
