/*
 * Hilt entry point in the fragment component. Hilt_ProgramAttendeesFragment casts the component to
 * this interface and calls its one method a single time during onAttach to supply the fragment's
 * dependencies.
 */
package com.dravono.apps.feature.sessions.details.attendees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ProgramAttendeesFragment.class
)
public interface ProgramAttendeesFragment_GeneratedInjector {
  /**
   * Injects the dependencies into a {@link ProgramAttendeesFragment}.
   */
  void injectProgramAttendeesFragment(ProgramAttendeesFragment programAttendeesFragment);
}
