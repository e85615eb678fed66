// Stand-in for the OneSignal push SDK, which no registry here serves: it keeps what the app hands it
// and writes the app id to Logcat; it reaches no push server.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
  public enum LOG_LEVEL { NONE, VERBOSE }

  private static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
  private static Context appContext;
  private static String appId;

  /**
   * This stub ignores the visual level; the real SDK shows on-screen alerts at that level.
   */
  public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
    logCatLevel = logCat;
  }

  public static void initWithContext(Context context) {
    appContext = context.getApplicationContext();
  }

  public static void setAppId(String id) {
    appId = id;
    if (logCatLevel == LOG_LEVEL.VERBOSE) {
      Log.v("OneSignal", "App id " + appId + " set for " + appContext.getPackageName());
    }
  }
}
