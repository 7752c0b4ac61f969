/*
 * Hilt entry point in the fragment component. Hilt_ProgramSpeakersFragment casts the component to
 * this interface and calls its single method once during onAttach to supply the fragment's
 * dependencies.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ProgramSpeakersFragment.class
)
public interface ProgramSpeakersFragment_GeneratedInjector {
  /**
   * Injects the dependencies into a {@link ProgramSpeakersFragment}.
   */
  void injectProgramSpeakersFragment(ProgramSpeakersFragment programSpeakersFragment);
}
