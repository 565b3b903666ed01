package com.ralderel.mediaplayer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralderel.mediaplayer";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 242;

  public static final String VERSION_NAME = "2.3.010";
}
