/*
 * Entry point in the fragment component through which Hilt_MeetingFragment injects a
 * MeetingFragment's fields.
 */
package com.dravono.apps.feature.meetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MeetingFragment.class
)
@GeneratedEntryPoint
public interface MeetingFragment_GeneratedInjector {
  // Reached from injectOnce during either onAttach overload.
  void injectMeetingFragment(MeetingFragment meetingFragment);
}
