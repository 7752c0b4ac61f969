/*
 * Adds the view model's fully qualified class name to the key set that Hilt reads in the
 * activity-retained component to decide which view models it may build.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class TimeConflictViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    // Must match the StringKey in TimeConflictViewModelModule exactly, or the key and the map
    // entry no longer meet.
    return "com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictViewModel";
  }
}
