/*
 * Factory that returns LanguageViewModel's key string, taken from
 * LanguageViewModelKeyModule.provideLanguageViewModelKey.
 */
package com.dravono.apps.android.ui.me.language;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return getLanguageViewModelKey();
  }

  public static String getLanguageViewModelKey() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(LanguageViewModelKeyModule.provideLanguageViewModelKey());
  }
}
