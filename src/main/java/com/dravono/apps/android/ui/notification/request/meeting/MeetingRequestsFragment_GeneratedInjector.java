/*
 * Entry point in the fragment component that fills a MeetingRequestsFragment's members;
 * Hilt_MeetingRequestsFragment casts its component to this interface and calls the method once per
 * instance.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MeetingRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MeetingRequestsFragment_GeneratedInjector {
    void injectMeetingRequestsFragment(MeetingRequestsFragment meetingRequestsFragment);
}
