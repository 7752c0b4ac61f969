package com.dravono.apps.feature.people.list.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

// Adds the view model's class name to Hilt's set of view model keys
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OnlinePeopleViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideOnlinePeopleViewModelKey() {
    // Must match OnlinePeopleViewModel's fully qualified class name exactly. Hilt looks view
    // models up by this string, so a rename must be mirrored here.
    return "com.dravono.apps.feature.people.list.list.OnlinePeopleViewModel";
  }
}
