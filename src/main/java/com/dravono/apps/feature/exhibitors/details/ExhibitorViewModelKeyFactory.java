/*
 * Supplies the view-model key string to Dagger by calling ExhibitorViewModelKeyModule. The static
 * provideKey can be used without a factory instance and rejects a null result.
 */
package com.dravono.apps.feature.exhibitors.details;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExhibitorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ExhibitorViewModelKeyModule.provideViewModelKey());
  }
}
