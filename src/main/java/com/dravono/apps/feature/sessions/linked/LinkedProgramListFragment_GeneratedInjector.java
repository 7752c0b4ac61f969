/*
 * Entry point installed in the fragment component; its one method injects a
 * LinkedProgramListFragment's members, and the fragment's Hilt base class casts the component to
 * it in inject.
 */
package com.dravono.apps.feature.sessions.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LinkedProgramListFragment.class)
@GeneratedEntryPoint
public interface LinkedProgramListFragment_GeneratedInjector {
  void injectLinkedProgramListFragment(LinkedProgramListFragment linkedProgramListFragment);
}
