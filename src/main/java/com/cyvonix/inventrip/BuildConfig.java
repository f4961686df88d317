package com.cyvonix.inventrip;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cyvonix.inventrip";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 63;

  public static final String VERSION_NAME = "0.63";

  public static final String InventripApiKey = "YOUR_INVENTRIP_API_KEY";

  public static final String MapboxAccessToken = "YOUR_MAPBOX_ACCESS_TOKEN";
}
