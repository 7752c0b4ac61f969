// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served here: the members the app calls. There is no push service to register with, so the
// registration token is made on this device: a random value, made once per installation and kept
// in the app's private preferences (in memory only while no Application is running).
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
  private static final String PREFERENCES = "com.google.firebase.messaging.standin";
  private static final String KEY_TOKEN = "token";
  private static FirebaseMessaging instance;

  private String token;

  private FirebaseMessaging() {}

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) {
      instance = new FirebaseMessaging();
    }
    return instance;
  }

  /** The registration token of this installation; made on first use and kept from then on. */
  public synchronized Task<String> getToken() {
    if (token == null) {
      Application application = ActivityThread.currentApplication();
      SharedPreferences preferences = application == null
          ? null : application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
      token = preferences == null ? null : preferences.getString(KEY_TOKEN, null);
      if (token == null) {
        token = UUID.randomUUID().toString().replace("-", "");
        if (preferences != null) {
          preferences.edit().putString(KEY_TOKEN, token).apply();
        }
      }
    }
    return Tasks.forResult(token);
  }
}
