package com.dravono.apps.feature.scan.offline.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineScanViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Returns the module's key string passed through e_2.d. Because get() delegates here, both paths
   * produce the same value.
   */
  public static String provideKey() {
    return e_2.d(OfflineScanViewModelKeyModule.provideOfflineScanViewModelKey());
  }
}
