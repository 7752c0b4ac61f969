/*
 * Adds the HomeViewModel key string to the HiltViewModelMap.KeySet set in the activity-retained
 * component.
 */
package com.dravono.apps.feature.community.home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideHomeViewModelKey() {
    // Must equal the @StringKey in HomeTabDecisionMakerViewModelModule, so both bindings refer to
    // one view model.
    return "com.dravono.apps.feature.community.home.HomeViewModel";
  }
}
