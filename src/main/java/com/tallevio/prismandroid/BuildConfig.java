package com.tallevio.prismandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.normetec.prismandroid.cd50";
  public static final String BUILD_TYPE = "release";
  public static final int COMPILE_SDK_VERSION = 37;
  public static final String FLAVOR = "cg50";
  public static final int VERSION_CODE = 58020;
  public static final String VERSION_NAME = "5.8.020";
}
