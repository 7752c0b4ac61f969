/*
 * A Dagger entry point in the activity component. Hilt_ScanActivity.inject() casts the component
 * to this type to inject ScanActivity's fields.
 */
package com.dravono.apps.feature.scan.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ScanActivity.class
)
public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity unused);
}
