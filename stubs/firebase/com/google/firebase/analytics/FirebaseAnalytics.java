// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here: the members the app calls. It keeps the collection switch, the user id and the user
// properties in memory and writes each change to the device log instead of sending it.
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

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
    Log.d(TAG, "collection enabled: " + enabled);
  }

  public void setUserId(String id) {
    userId = id;
    if (collectionEnabled) {
      Log.d(TAG, "user id: " + id);
    }
  }

  public void setUserProperty(String name, String value) {
    userProperties.put(name, value);
    if (collectionEnabled) {
      Log.d(TAG, "user property " + name + "=" + value);
    }
  }
}
