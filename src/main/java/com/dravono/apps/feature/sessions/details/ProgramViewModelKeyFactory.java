/*
 * Dagger Factory for the ProgramViewModel key string. Both get() and the static method return
 * ProgramViewModelKeys' value and never yield null.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProgramViewModelKeyFactory implements Factory<String> {
  /**
   * Keeps no state, so each call returns the same constant string.
   */
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // Yields the same key string as the module's provider, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ProgramViewModelKeys.provideViewModelKey());
  }
}
