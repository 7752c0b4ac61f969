/*
 * Entry point on Hilt's fragment component through which Hilt_ProgramCarouselFragment, on its
 * first attach, injects the program carousel fragment's fields.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramCarouselFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProgramCarouselFragment_GeneratedInjector {
  /**
   * Injects the {@link ProgramCarouselFragment}
   */
  void injectProgramCarouselFragment(ProgramCarouselFragment programCarouselFragment);
}
