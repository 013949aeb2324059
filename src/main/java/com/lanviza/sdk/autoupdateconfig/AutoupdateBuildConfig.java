/*
 * Fixed build constants for the com.lanviza.sdk.feature.autoupdate module: release build, debug
 * off, no flavor, no version set.
 */
package com.lanviza.sdk.autoupdateconfig;

public final class AutoupdateBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanviza.sdk.feature.autoupdate";
  /**
   * Holds the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.lanviza.sdk.feature.autoupdate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
