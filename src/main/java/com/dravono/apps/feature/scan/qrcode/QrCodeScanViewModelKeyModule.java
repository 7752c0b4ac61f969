/*
 * Module in the activity-retained component that contributes the scan view model's class name to
 * Hilt's view model key set.
 */
package com.dravono.apps.feature.scan.qrcode;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class QrCodeScanViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideKey() {
    // Same text as the map key in QrCodeScanViewModelModule.
    return "com.dravono.apps.feature.scan.qrcode.QrCodeScanViewModel";
  }
}
