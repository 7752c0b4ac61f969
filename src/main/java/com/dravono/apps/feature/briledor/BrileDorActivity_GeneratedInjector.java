/*
 * Gives the activity component a method that fills the injected members of a BrileDorActivity.
 */
package com.dravono.apps.feature.briledor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent. Hilt_BrileDorActivity.injectOnce casts its component to this
 * type.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = BrileDorActivity.class
)
@GeneratedEntryPoint
public interface BrileDorActivity_GeneratedInjector {
  // Hilt_BrileDorActivity calls this at most once per instance, guarded by its injected flag.
  void injectBrileDorActivity(BrileDorActivity brileDorActivity);
}
