/*
 * Adds the view model's fully qualified class name to Hilt's view model key set in the
 * activity-retained component. The string must equal the StringKey under which
 * LinkedViewModelModule binds that view model into Hilt's map.
 */
package com.dravono.apps.feature.sessions.linked;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LinkedProgramViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.sessions.linked.LinkedProgramListViewModel";
  }
}
