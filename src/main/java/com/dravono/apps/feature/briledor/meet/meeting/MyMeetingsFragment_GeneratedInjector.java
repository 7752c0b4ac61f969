/*
 * Entry point installed in the fragment component; Hilt_MyMeetingsFragment casts its component to
 * this type and calls injectMyMeetingsFragment once to fill the fragment's fields.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyMeetingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyMeetingsFragment_GeneratedInjector {
  void injectMyMeetingsFragment(MyMeetingsFragment myMeetingsFragment);
}
