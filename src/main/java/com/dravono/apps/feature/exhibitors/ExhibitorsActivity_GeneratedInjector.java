/*
 * Hilt entry point installed in the activity component. Hilt_ExhibitorsActivity casts the
 * generated component to this interface and calls its one method to fill an ExhibitorsActivity's
 * injected members.
 */
package com.dravono.apps.feature.exhibitors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitorsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExhibitorsActivity_GeneratedInjector {
  void injectExhibitorsActivity(ExhibitorsActivity exhibitorsActivity);
}
