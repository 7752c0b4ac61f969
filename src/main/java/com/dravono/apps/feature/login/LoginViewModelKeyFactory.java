/*
 * Dagger factory for the LoginViewModel key string; it calls
 * LoginViewModelKeyModule.provideLoginViewModelKey(), and checkNotNullFromProvides throws
 * NullPointerException if that method ever returned null.
 */
package com.dravono.apps.feature.login;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginViewModelKeyFactory implements Factory<String> {
  /**
   * Delegates to the static method, so instance and static callers get the same string.
   */
  @Override
  public String get() {
    return provideLoginViewModelKey();
  }

  public static String provideLoginViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelKeyModule.provideLoginViewModelKey());
  }
}
