/*
 * Compile-time constants for a non-debug release build: application id, build type, version name
 * and numeric version code.
 */
package config;

public final class AppBuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tortetro.mmpublications";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.7.1";
  public static final int VERSION_CODE = 10701;
}
