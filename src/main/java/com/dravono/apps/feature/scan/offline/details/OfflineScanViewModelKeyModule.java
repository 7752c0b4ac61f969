/*
 * Adds the OfflineScanViewModel class name to Hilt's ViewModel key set in the activity-retained
 * component; the string must match the StringKey in OfflineScanViewModelModule.
 */
package com.dravono.apps.feature.scan.offline.details;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OfflineScanViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideOfflineScanViewModelKey() {
    return "com.dravono.apps.feature.scan.offline.details.OfflineScanViewModel";
  }
}
