/*
 * Registers the location-request view model's class name in the activity-retained component's
 * view-model key set.
 */
package com.dravono.apps.privileges;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LocationRequestViewModelModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideLocationRequestViewModelKey() {
    // Must equal the StringKey in ViewModelBindingModule, or the map entry and the key will not
    // match.
    return "com.dravono.apps.privileges.LocationRequestViewModel";
  }
}
