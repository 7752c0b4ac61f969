/*
 * Supplies the SettingsViewModel key to the Hilt key set by delegating to
 * SettingsViewModelKeyModule; a null from the module fails with NullPointerException.
 */
package com.dravono.apps.android.ui.me.settings;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call returns the same constant, so this factory needs no state.
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelKeyModule.provideViewModelKey());
  }
}
