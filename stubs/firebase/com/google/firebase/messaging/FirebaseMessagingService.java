// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService
// (com.google.firebase:firebase-messaging), which is not served here. The service is started with
// the MESSAGING_EVENT action, as the manifest declares it; the string extras of the intent are the
// message data. Each message is handed to onMessageReceived on a worker thread, one at a time,
// and the service stops once it has handled all the messages it was given.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(final Intent intent, int flags, final int startId) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
          }
        } finally {
          stopSelf(startId);
        }
      }
    });
    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    executor.shutdown();
    super.onDestroy();
  }

  /** Called on a worker thread for each message received. */
  public void onMessageReceived(RemoteMessage message) {}
}
