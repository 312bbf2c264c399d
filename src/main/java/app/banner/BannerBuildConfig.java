/*
 * Compile-time constants describing a non-debug release build of the banner library.
 */
package app.banner;

public final class BannerBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.to.aboomy.pager2banner";
  public static final String BUILD_TYPE = "release";
}
