/*
 * Contributes MeetingRequestsViewModel's fully qualified class name to the HiltViewModelMap key
 * set in the activity-retained component; the string must match the StringKey in
 * MeetingRequestsModule.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class MeetingRequestsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMeetingRequestsViewModelKey() {
    return "com.dravono.apps.android.ui.notification.request.meeting.MeetingRequestsViewModel";
  }
}
