/*
 * Declares the entry point Hilt installs in the activity component; Hilt_GenericEditActivity casts
 * its component to this type to inject a GenericEditActivity.
 */
package com.dravono.apps.android.ui.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenericEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenericEditActivity_GeneratedInjector {
  void injectGenericEditActivity(GenericEditActivity genericEditActivity);
}
