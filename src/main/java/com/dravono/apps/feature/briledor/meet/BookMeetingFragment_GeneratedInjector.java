/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets a BookMeetingFragment's injected fields; Hilt_BookMeetingFragment casts its component to
 * this type to call it.
 */
package com.dravono.apps.feature.briledor.meet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookMeetingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookMeetingFragment_GeneratedInjector {
  void injectBookMeetingFragment(BookMeetingFragment bookMeetingFragment);
}
