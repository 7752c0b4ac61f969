/*
 * Adds the list view model's fully qualified class name to Hilt's view model key set in the
 * activity-retained component. It must equal the StringKey in ProgramListViewModelModule's map
 * binding.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProgramListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.sessions.list.ProgramListViewModel";
  }
}
