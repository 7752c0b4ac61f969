/*
 * Hilt entry point installed in the fragment component. Hilt_ExhibitorFragment casts the generated
 * component to this interface and calls it once to inject an ExhibitorFragment.
 */
package com.dravono.apps.feature.exhibitors.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitorFragment_GeneratedInjector {
  void injectExhibitorFragment(ExhibitorFragment exhibitorFragment);
}
