/*
 * Dagger factory for the scan view model's key. Both get and the static provideKey call the
 * module's provideKey and throw NullPointerException if it returns null.
 */
package com.dravono.apps.feature.scan.qrcode;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
public final class QrCodeScanViewModelKeyFactory implements Factory<String> {
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(QrCodeScanViewModelKeyModule.provideKey());
  }

  @Override
  public String get() {
    return provideKey();
  }
}
