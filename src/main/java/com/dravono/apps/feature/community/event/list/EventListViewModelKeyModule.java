/*
 * Adds the EventListViewModel key to the HiltViewModelMap.KeySet string set in the
 * activity-retained component.
 */
package com.dravono.apps.feature.community.event.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EventListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideEventListViewModelKey() {
    // This text equals the @StringKey in EventListViewModelModule, so the key set and the map name
    // the same view model.
    return "com.dravono.apps.feature.community.event.list.EventListViewModel";
  }
}
