package com.valrarix.shengqi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.valrarix.shengqi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20250122;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean IS_TEST = false;
}
