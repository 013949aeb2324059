package com.lanviza.sdk.shellconfig;

/**
 * Fixed build constants for the com.lanviza.sdk.shell module: release build, no flavor, no
 * version set.
 */
public final class ShellBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanviza.sdk.shell";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.lanviza.sdk.shell";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
