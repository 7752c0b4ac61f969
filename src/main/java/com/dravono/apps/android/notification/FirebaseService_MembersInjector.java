package com.dravono.apps.android.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  /**
   * Writes the field directly, so FirebaseService.notificationManager must stay visible to this
   * package.
   */
  @InjectedFieldSignature("com.dravono.apps.android.notification.FirebaseService.notificationManager")
  public static void injectNotificationManager(FirebaseService instance,
      NotificationDispatcher notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
