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
public final class PeopleListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String providePeopleListViewModelKey() {
    // Must equal PeopleListViewModel's fully qualified class name. Hilt looks view models up by
    // this string, so moving the class means updating it.
    return "com.dravono.apps.feature.people.list.list.PeopleListViewModel";
  }
}
