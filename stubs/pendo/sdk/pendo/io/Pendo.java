// Stand-in for the Pendo SDK (sdk.pendo.io:pendoIO), which is not served here: the members the
// app calls. It sends nothing to the product analytics service: the app key, the debug switch and
// the current session (visitor, account and their data) are kept in memory, where a test can read
// them, and the session changes are written to the device log.
package sdk.pendo.io;

import android.app.Application;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Pendo {
  private static final String TAG = "Pendo";
  private static boolean debugMode;
  private static String appKey;
  private static String visitorId;
  private static String accountId;
  private static Map<String, Object> visitorData = Collections.emptyMap();
  private static Map<String, Object> accountData = Collections.emptyMap();

  private Pendo() {}

  public static synchronized void setDebugMode(boolean debug) {
    debugMode = debug;
  }

  public static synchronized void setup(Application application, String key, Object options, Object callback) {
    appKey = key;
    if (debugMode) {
      Log.d(TAG, "set up");
    }
  }

  public static synchronized void startSession(String visitor, String account, Map<String, Object> visitorValues,
      Map<String, Object> accountValues) {
    if (appKey == null) {
      Log.w(TAG, "startSession before setup: ignored");
      return;
    }
    visitorId = visitor;
    accountId = account;
    visitorData = visitorValues == null ? Collections.<String, Object>emptyMap() : new HashMap<String, Object>(visitorValues);
    accountData = accountValues == null ? Collections.<String, Object>emptyMap() : new HashMap<String, Object>(accountValues);
    Log.d(TAG, "session started for " + visitor + " with " + visitorValues);
  }

  public static synchronized void endSession() {
    if (visitorId != null) {
      Log.d(TAG, "session ended for " + visitorId);
    }
    visitorId = null;
    accountId = null;
    visitorData = Collections.emptyMap();
    accountData = Collections.emptyMap();
  }

  public static synchronized boolean isDebugMode() {
    return debugMode;
  }

  /** The key given to setup, null before it. */
  public static synchronized String getAppKey() {
    return appKey;
  }

  /** The visitor of the current session, null when none is running. */
  public static synchronized String getVisitorId() {
    return visitorId;
  }

  public static synchronized String getAccountId() {
    return accountId;
  }

  public static synchronized Map<String, Object> getVisitorData() {
    return Collections.unmodifiableMap(visitorData);
  }

  public static synchronized Map<String, Object> getAccountData() {
    return Collections.unmodifiableMap(accountData);
  }
}
