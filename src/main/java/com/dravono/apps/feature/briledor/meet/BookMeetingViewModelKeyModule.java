/*
 * Adds the fully qualified name of BookMeetingViewModel to Hilt's view-model key set, installed in
 * the activity-retained component.
 */
package com.dravono.apps.feature.briledor.meet;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class BookMeetingViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String bookMeetingViewModelKey() {
    // Must equal the @StringKey in MeetViewModelModule, because Hilt pairs each key with its map
    // entry by this exact string.
    return "com.dravono.apps.feature.briledor.meet.BookMeetingViewModel";
  }
}
