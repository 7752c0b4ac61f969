package com.dravono.apps.feature.scan.offline.details;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineScanViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Returns the module's key string passed through Preconditions.checkNotNullFromProvides. Because get() delegates here, both paths
   * produce the same value.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(OfflineScanViewModelKeyModule.provideOfflineScanViewModelKey());
  }
}
