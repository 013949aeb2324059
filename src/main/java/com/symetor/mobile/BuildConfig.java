package com.symetor.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.symetor.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 400032;
  public static final String VERSION_NAME = "4.0.0.0.2.3";
}
