/*
 * Entry point installed in Hilt's fragment component. Hilt_ProgramLinkedExhibitorsFragment casts
 * the component to it and calls its method to inject the linked exhibitors fragment on first
 * attach.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramLinkedExhibitorsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProgramLinkedExhibitorsFragment_GeneratedInjector {
  /**
   * Injects the {@link ProgramLinkedExhibitorsFragment}
   */
  void injectProgramLinkedExhibitorsFragment(
      ProgramLinkedExhibitorsFragment programLinkedExhibitorsFragment);
}
