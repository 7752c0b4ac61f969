/*
 * Declares the hook Hilt adds to the fragment component so that the generated base class can pass
 * the members fragment in for field injection.
 */
package com.dravono.apps.feature.exhibitors.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExhibitorMembersFragment.class
)
@GeneratedEntryPoint
public interface ExhibitorMembersFragment_GeneratedInjector {
  /**
   * Called from the base class's inject(), at most once per fragment instance.
   */
  void injectExhibitorMembersFragment(ExhibitorMembersFragment exhibitorMembersFragment);
}
