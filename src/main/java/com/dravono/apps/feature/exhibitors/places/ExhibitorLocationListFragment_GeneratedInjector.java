/*
 * Declares the hook Hilt installs in the fragment component so that the generated base class can
 * hand the location list fragment over for field injection.
 */
package com.dravono.apps.feature.exhibitors.places;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExhibitorLocationListFragment.class
)
@GeneratedEntryPoint
public interface ExhibitorLocationListFragment_GeneratedInjector {
  /**
   * Invoked by the base class's inject(), at most once per fragment instance.
   */
  void injectExhibitorLocationListFragment(ExhibitorLocationListFragment exhibitorLocationListFragment);
}
