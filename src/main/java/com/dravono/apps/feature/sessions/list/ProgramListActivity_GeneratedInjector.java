/*
 * Entry point in the activity component; its one method injects a ProgramListActivity's members,
 * and the activity's Hilt base class casts the component to it.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProgramListActivity.class)
@GeneratedEntryPoint
public interface ProgramListActivity_GeneratedInjector {
  void injectProgramListActivity(ProgramListActivity programListActivity);
}
