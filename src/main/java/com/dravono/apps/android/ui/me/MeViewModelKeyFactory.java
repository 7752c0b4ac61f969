/*
 * Factory that supplies MeViewModel's key string by calling
 * MeViewModelKeyModule.provideMeViewModelKey.
 */
package com.dravono.apps.android.ui.me;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return getMeViewModelKey();
  }

  public static String getMeViewModelKey() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MeViewModelKeyModule.provideMeViewModelKey());
  }
}
