/*
 * Fragment-component entry point; Hilt_ProgramFragment calls its single method once, from attach,
 * to inject the program fragment.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProgramFragment_GeneratedInjector {
  /**
   * Injects the {@link ProgramFragment}
   */
  void injectProgramFragment(ProgramFragment programFragment);
}
