/*
 * Dagger factory for the WelcomeViewModel key string. It calls
 * WelcomeViewModelKeyModule.provideWelcomeViewModelKey() and passes the result through
 * checkNotNullFromProvides, which throws NullPointerException on null.
 */
package com.dravono.apps.feature.login.welcome;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WelcomeViewModelKeyFactory implements Factory<String> {
  /**
   * Delegates to the static method, so instance and static callers get the same string.
   */
  @Override
  public String get() {
    return provideWelcomeViewModelKey();
  }

  public static String provideWelcomeViewModelKey() {
    return Preconditions.checkNotNullFromProvides(WelcomeViewModelKeyModule.provideWelcomeViewModelKey());
  }
}
