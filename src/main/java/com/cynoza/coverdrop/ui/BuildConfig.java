package com.cynoza.coverdrop.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.cynoza.coverdrop.ui";

  public static final String BUILD_TYPE = "release";

  public static final String API_BASE_URL = "https://api.newsroom.example";

  public static final String MESSAGING_BASE_URL = "https://msg.newsroom.example";

  public static final String TRUSTED_ORG_PKS = "1037f9c40656adb2cc469e68758015c2d90f252c94eae10c4bf38c40d25f67b3,778e9aaa24ae30a046589950dcd64368f487882334998883c6b28a76039a8ac8";
}
