package com.dravono.apps.android.ui.me.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanguageViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return getLanguageViewModelKey();
  }

  public static String getLanguageViewModelKey() {
    return e_2.d(LanguageViewModelKeyModule.provideLanguageViewModelKey());
  }
}
