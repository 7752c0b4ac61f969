/*
 * Entry point in the activity component through which Hilt_MeetingActivity injects a
 * MeetingActivity's fields.
 */
package com.dravono.apps.feature.meetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = MeetingActivity.class
)
@GeneratedEntryPoint
public interface MeetingActivity_GeneratedInjector {
  // Invoked by injectOnce with the activity cast to MeetingActivity.
  void injectMeetingActivity(MeetingActivity meetingActivity);
}
