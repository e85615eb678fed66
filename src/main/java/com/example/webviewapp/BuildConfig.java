package com.example.webviewapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sampleshop.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sampleshop";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.10";
  public static final String BASE_URL = "https://www.sampleshop.example/?isAndroidDevice=1";
  public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.samplevendor.app&hl=en_GB&gl=US";
  public static final String ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final Boolean CUSTOM_BOTTOM_MENU_COLOR = true;
  public static final String BOTTOM_BAR_COLOR = "#000000";
  public static final String BOTTOM_MENU_COLOR = "#000000";
  public static final Boolean FACEBOOK_LOGIN_HIDE = true;
  public static final Boolean FOOTER_HIDE = true;
  public static final Boolean LOADING_BAR = true;
  public static final Boolean SHOW_BOTTOM_MENU = true;
}
