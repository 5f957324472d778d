package com.dravelix.panzi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dravelix.panzi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4001;
  public static final String VERSION_NAME = "1.1.6";
}
