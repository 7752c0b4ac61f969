/*
 * Adds the ScanErrorViewModel class name to the activity-retained HiltViewModelMap.KeySet set.
 */
package com.dravono.apps.feature.scan.dialog;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ScanErrorViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideScanErrorViewModelKey() {
    // Must match the @StringKey in ScanErrorModule for the key set and the map to line up.
    return "com.dravono.apps.feature.scan.dialog.ScanErrorViewModel";
  }
}
