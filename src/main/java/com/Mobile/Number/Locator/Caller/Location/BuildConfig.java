package com.Mobile.Number.Locator.Caller.Location;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.Mobile.Number.Locator.Caller.Location";
  public static final String BUILD_TYPE = "release";
  public static final String DB_PATH = "/data/data/com.Mobile.Number.Locator.Caller.Location/databases/";
  public static final int VERSION_CODE = 159;
  public static final String VERSION_NAME = "2.6.95";
}
