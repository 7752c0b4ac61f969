/*
 * Adds the fully qualified EventViewModel class name to the Hilt view-model key set in the
 * activity-retained component, marking that view model as one Hilt's factory may build.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class EventViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.community.event.details.EventViewModel";
  }
}
