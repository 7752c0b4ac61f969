// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not
// served here: the members the app calls. Breadcrumbs and recorded exceptions go to the device
// log, tagged with the user id, instead of to the crash reporting service.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static FirebaseCrashlytics instance;

  private String userId = "";

  private FirebaseCrashlytics() {}

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  public void log(String message) {
    Log.i(TAG, "[" + userId + "] " + message);
  }

  public void recordException(Throwable throwable) {
    Log.e(TAG, "[" + userId + "] non-fatal", throwable);
  }

  public void setUserId(String id) {
    userId = id;
  }
}
