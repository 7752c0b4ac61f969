package com.dravono.apps.feature.chat.form;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FormsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createKey();
  }

  /**
   * Static route to the same key through Preconditions.checkNotNullFromProvides. get() rebuilds it on each call.
   */
  public static String createKey() {
    return Preconditions.checkNotNullFromProvides(FormsViewModelKeyModule.provideFormsViewModelKey());
  }
}
