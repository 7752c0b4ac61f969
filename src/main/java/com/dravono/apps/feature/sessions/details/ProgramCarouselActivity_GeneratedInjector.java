/*
 * Entry point on Hilt's activity component. Hilt_ProgramCarouselActivity casts the component to it
 * and calls its method once the activity's context is available, filling the activity's fields.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProgramCarouselActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ProgramCarouselActivity_GeneratedInjector {
  /**
   * Injects the {@link ProgramCarouselActivity}
   */
  void injectProgramCarouselActivity(ProgramCarouselActivity programCarouselActivity);
}
