/*
 * Adds ExhibitorViewModel's class name to Hilt's view-model key set in the activity-retained
 * component. The string must match the map key used in ExhibitorViewModelModule.
 */
package com.dravono.apps.feature.exhibitors.details;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ExhibitorViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.exhibitors.details.ExhibitorViewModel";
  }
}
