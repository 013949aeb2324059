package com.lanviza.sdk;

/**
 * Fixed build constants for the com.lanviza.sdk module: release build, no flavor, no version
 * set.
 */
public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanviza.sdk";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.lanviza.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
