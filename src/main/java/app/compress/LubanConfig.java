/*
 * Compile-time constants for the package name, a release build type and disabled debugging.
 */
package app.compress;

final public class LubanConfig {
  public static final String PACKAGE_NAME = "top.zibin.luban";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
