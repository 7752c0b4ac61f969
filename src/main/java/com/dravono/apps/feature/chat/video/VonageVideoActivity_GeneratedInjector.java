/*
 * Entry point in the activity component; Hilt_VonageVideoActivity casts its component to this
 * interface and calls injectVonageVideoActivity once to fill injected members.
 */
package com.dravono.apps.feature.chat.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VonageVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VonageVideoActivity_GeneratedInjector {
  void injectVonageVideoActivity(VonageVideoActivity vonageVideoActivity);
}
