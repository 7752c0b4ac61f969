/*
 * Entry point in the fragment component; its one method injects a ProgramFilterFragment's members,
 * and the fragment's Hilt base class casts the component to it.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProgramFilterFragment.class)
@GeneratedEntryPoint
public interface ProgramFilterFragment_GeneratedInjector {
  void injectProgramFilterFragment(ProgramFilterFragment programFilterFragment);
}
