/*
 * Entry point in the fragment component; its one method injects a ProgramListFragment's members,
 * and the fragment's Hilt base class casts the component to it.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ProgramListFragment.class)
@GeneratedEntryPoint
public interface ProgramListFragment_GeneratedInjector {
  void injectProgramListFragment(ProgramListFragment programListFragment);
}
