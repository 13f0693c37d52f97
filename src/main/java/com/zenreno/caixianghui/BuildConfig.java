package com.zenreno.caixianghui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenreno.caixianghui.tgl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jiaotai";
  public static final int VERSION_CODE = 123;
  public static final String VERSION_NAME = "1.2.3";
  public static final String API_HOST = "http://app.appserver.example";
  public static final String H5_HOST = "http://web.appserver.example/tgl/index.html";
  public static final boolean IS_DEBUG = false;
}
