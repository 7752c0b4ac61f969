/*
 * Entry point installed in the activity component; Hilt_OfflineScansActivity casts its component
 * to it and calls it once to inject OfflineScansActivity.
 */
package com.dravono.apps.feature.scan.offline.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineScansActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OfflineScansActivity_GeneratedInjector {
  void injectOfflineScansActivity(OfflineScansActivity offlineScansActivity);
}
