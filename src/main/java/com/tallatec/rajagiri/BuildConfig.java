package com.tallatec.rajagiri;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallatec.rajagiri";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.7";
  public static final int VERSION_CODE = 93;
}
