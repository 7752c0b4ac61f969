/*
 * Adds the NotificationsViewModel key to the Hilt key set in ActivityRetainedComponent, so the
 * Hilt factory treats that view model as one it creates.
 */
package com.dravono.apps.android.ui.notification;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class NotificationsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    // Must equal the StringKey in NotificationsViewModelModule, since the key set and the map are
    // matched on this string.
    return "com.dravono.apps.android.ui.notification.NotificationsViewModel";
  }
}
