/*
 * Hilt entry point installed in the activity component; its one method lets that component fill
 * the injected members of an EventAccessDeniedActivity when the activity's inject step runs.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventAccessDeniedActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventAccessDeniedActivity_GeneratedInjector {
  void injectEventAccessDeniedActivity(EventAccessDeniedActivity eventAccessDeniedActivity);
}
