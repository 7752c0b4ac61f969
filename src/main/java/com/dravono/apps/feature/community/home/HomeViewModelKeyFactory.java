/*
 * Serves the HomeViewModel key as a Dagger Factory, taking the string from HomeViewModelKeyModule
 * and qualifying it as a HiltViewModelMap.KeySet entry.
 */
package com.dravono.apps.feature.community.home;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class HomeViewModelKeyFactory implements Factory<String> {
  /**
   * Keeps no state and forwards to the static method, so every call yields the identical string.
   */
  @Override
  public String get() {
    return provideHomeViewModelKey();
  }

  public static String provideHomeViewModelKey() {
    // The module's key string goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(HomeViewModelKeyModule.provideHomeViewModelKey());
  }
}
