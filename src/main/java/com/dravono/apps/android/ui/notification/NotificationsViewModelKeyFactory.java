/*
 * Feeds the NotificationsViewModel key into the Hilt key set by calling
 * NotificationsViewModelKeyModule; a null result fails with NullPointerException.
 */
package com.dravono.apps.android.ui.notification;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Stateless; each call returns the same constant key.
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModelKeyModule.provideViewModelKey());
  }
}
