package com.dallevex.next.dnh.union;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dallevex.next.dnh.aligames";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jiuyou";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.13.1.0";
}
