/*
 * Supplies the OfflineScanDialogViewModel key string from OfflineScanDialogViewModelKeyModule to
 * the HiltViewModelMap.KeySet set, either through get() or through the static method.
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
public final class OfflineScanDialogViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOfflineScanDialogViewModelKeyFactory();
  }

  public static String provideOfflineScanDialogViewModelKeyFactory() {
    // checkNotNullFromProvides fails if the module method returns null, since a provided value may
    // not be null.
    return Preconditions.checkNotNullFromProvides(OfflineScanDialogViewModelKeyModule.provideOfflineScanDialogViewModelKey());
  }
}
