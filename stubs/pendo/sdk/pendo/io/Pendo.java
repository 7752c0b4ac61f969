// Stand-in for the Pendo SDK (sdk.pendo.io:pendoIO), which is not served here: the members the
// app calls. It keeps whether it was set up and the current visitor, and logs the session
// changes instead of sending them to the product analytics service.
package sdk.pendo.io;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class Pendo {
  private static final String TAG = "Pendo";
  private static boolean debugMode;
  private static String appKey;
  private static String visitorId;

  private Pendo() {}

  public static void setDebugMode(boolean debug) {
    debugMode = debug;
  }

  public static void setup(Application application, String key, Object options, Object callback) {
    appKey = key;
    if (debugMode) {
      Log.d(TAG, "set up");
    }
  }

  public static void startSession(String visitor, String accountId, Map<String, ?> visitorData,
      Map<String, ?> accountData) {
    if (appKey == null) {
      throw new IllegalStateException("Pendo.setup must be called before startSession");
    }
    visitorId = visitor;
    Log.d(TAG, "session started for " + visitor + " with " + visitorData);
  }

  public static void endSession() {
    if (visitorId != null) {
      Log.d(TAG, "session ended for " + visitorId);
    }
    visitorId = null;
  }
}
