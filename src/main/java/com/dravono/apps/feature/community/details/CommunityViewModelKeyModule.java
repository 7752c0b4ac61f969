/*
 * Adds the CommunityViewModel class name to Hilt's view-model key set in the activity-retained
 * component; it must match the @StringKey in CommunityViewModelModule.
 */
package com.dravono.apps.feature.community.details;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CommunityViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideCommunityViewModelKey() {
    return "com.dravono.apps.feature.community.details.CommunityViewModel";  }
}
