package com.rd.sushidai;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rd.sushidai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean TEST_MODE = false;
  /** Server address the app starts with (no trailing "/"); the system property sushidai.baseUrl overrides it. */
  public static final String BASE_URL = System.getProperty("sushidai.baseUrl", "http://localhost:8080");
}
