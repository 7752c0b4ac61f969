// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which is not
// served here: the members the app calls. It sends nothing: the breadcrumbs, the recorded
// exceptions and the user id are kept in memory, where a test can read them, and written to the
// device log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static FirebaseCrashlytics instance;

  private final List<String> messages = new ArrayList<>();
  private final List<Throwable> exceptions = new ArrayList<>();
  private String userId = "";

  private FirebaseCrashlytics() {}

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  public synchronized void log(String message) {
    messages.add(message);
    Log.i(TAG, "[" + userId + "] " + message);
  }

  public synchronized void recordException(Throwable throwable) {
    exceptions.add(throwable);
    Log.e(TAG, "[" + userId + "] non-fatal", throwable);
  }

  public synchronized void setUserId(String id) {
    userId = id;
  }

  /** The messages given to log, oldest first. */
  public synchronized List<String> getLoggedMessages() {
    return new ArrayList<>(messages);
  }

  /** The exceptions given to recordException, oldest first. */
  public synchronized List<Throwable> getRecordedExceptions() {
    return new ArrayList<>(exceptions);
  }

  public synchronized String getUserId() {
    return userId;
  }
}
