/*
 * Serves the MainViewModel key as a Dagger Factory, where get forwards to the static method that
 * reads it from MainViewModelKeyModule.
 */
package com.dravono.apps.android.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMainViewModelKey();
  }

  public static String provideMainViewModelKey() {
    // Throws if the module returns null, so consumers never receive a null key.
    return Preconditions.checkNotNullFromProvides(MainViewModelKeyModule.provideMainViewModelKey());
  }
}
