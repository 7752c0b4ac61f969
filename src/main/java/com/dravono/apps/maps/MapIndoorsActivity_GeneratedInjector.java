/*
 * Hilt entry point installed in the activity component. Hilt_MapIndoorsActivity casts its
 * generated component to this type and calls the method to inject a MapIndoorsActivity's members.
 */
package com.dravono.apps.maps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapIndoorsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapIndoorsActivity_GeneratedInjector {
  void injectMapIndoorsActivity(MapIndoorsActivity mapIndoorsActivity);
}
