/*
 * Assigns FirebaseService its single injected field from a stored Provider. The provider is called
 * only when injectMembers runs, and the static setter can also be used alone.
 */
package com.dravono.apps.android.notification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<NotificationDispatcher> notificationManagerProvider;

  public FirebaseService_MembersInjector(Provider<NotificationDispatcher> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<NotificationDispatcher> notificationManagerProvider) {
    return new FirebaseService_MembersInjector(notificationManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // get is called once per injection, so a provider that builds new objects gives each service
    // instance its own dispatcher.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.notification.FirebaseService.notificationManager")
  public static void injectNotificationManager(FirebaseService instance,
      NotificationDispatcher notificationManager) {
    // Overwrites any earlier value; a null argument is stored as is.
    instance.notificationManager = notificationManager;
  }
}
