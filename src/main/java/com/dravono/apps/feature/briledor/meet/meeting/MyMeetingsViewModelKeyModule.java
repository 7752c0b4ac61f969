/*
 * Adds MyMeetingsViewModel's class name to the HiltViewModelMap key set in the activity-retained
 * component.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@InstallIn(ActivityRetainedComponent.class)
@Module
public final class MyMeetingsViewModelKeyModule {
  @IntoSet
  @Provides
  @HiltViewModelMap.KeySet
  public static String provideMyMeetingsViewModelClassName() {
    // Must equal the @StringKey on MyMeetingsModule.binds.
    return "com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModel";
  }
}
