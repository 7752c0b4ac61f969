/*
 * Declares the entry point Hilt installs in the activity component; Hilt_SessionExpiredActivity
 * casts its component to this type to inject a SessionExpiredActivity.
 */
package com.dravono.apps.android.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionExpiredActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SessionExpiredActivity_GeneratedInjector {
  void injectSessionExpiredActivity(SessionExpiredActivity sessionExpiredActivity);
}
