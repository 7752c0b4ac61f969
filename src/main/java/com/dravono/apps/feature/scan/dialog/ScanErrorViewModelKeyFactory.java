/*
 * Supplies the ScanErrorViewModel key string from ScanErrorViewModelKeyModule to the
 * HiltViewModelMap.KeySet set, as a Factory or as a static call.
 */
package com.dravono.apps.feature.scan.dialog;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanErrorViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideScanErrorViewModelKeyFactory();
  }

  public static String provideScanErrorViewModelKeyFactory() {
    // checkNotNullFromProvides fails on a null result, because a @Provides method may not return
    // null here.
    return Preconditions.checkNotNullFromProvides(ScanErrorViewModelKeyModule.provideScanErrorViewModelKey());
  }
}
