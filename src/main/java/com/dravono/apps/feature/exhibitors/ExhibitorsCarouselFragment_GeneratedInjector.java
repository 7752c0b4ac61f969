/*
 * Hilt entry point installed in the fragment component. Hilt_ExhibitorsCarouselFragment casts the
 * generated component to this interface and calls its method once to inject an
 * ExhibitorsCarouselFragment.
 */
package com.dravono.apps.feature.exhibitors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExhibitorsCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitorsCarouselFragment_GeneratedInjector {
  void injectExhibitorsCarouselFragment(ExhibitorsCarouselFragment exhibitorsCarouselFragment);
}
