/*
 * Adds the OfflineScanDialogViewModel class name to the activity-retained HiltViewModelMap.KeySet
 * set.
 */
package com.dravono.apps.feature.scan.dialog;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class OfflineScanDialogViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideOfflineScanDialogViewModelKey() {
    // Has to equal the @StringKey in OfflineScanDialogModule so the key set and the ViewModel map
    // agree.
    return "com.dravono.apps.feature.scan.dialog.OfflineScanDialogViewModel";
  }
}
