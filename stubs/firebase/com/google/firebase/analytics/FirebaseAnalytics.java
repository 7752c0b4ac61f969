// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here: the members the app calls. It sends nothing: the collection switch, the user id and the
// user properties are kept in memory, where a test can read them, and each change is written to
// the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static FirebaseAnalytics instance;

  private boolean collectionEnabled = true;
  private String userId;
  private final Map<String, String> userProperties = new HashMap<>();

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
    Log.d(TAG, "collection enabled: " + enabled);
  }

  public synchronized void setUserId(String id) {
    userId = id;
    if (collectionEnabled) {
      Log.d(TAG, "user id: " + id);
    }
  }

  public synchronized void setUserProperty(String name, String value) {
    userProperties.put(name, value);
    if (collectionEnabled) {
      Log.d(TAG, "user property " + name + "=" + value);
    }
  }

  public synchronized boolean isAnalyticsCollectionEnabled() {
    return collectionEnabled;
  }

  public synchronized String getUserId() {
    return userId;
  }

  /** The user properties set so far, by name. */
  public synchronized Map<String, String> getUserProperties() {
    return new HashMap<>(userProperties);
  }
}
