/*
 * Entry point in the fragment component. Hilt_PeopleCarouselFragment casts its component to this
 * type and calls the single method to inject the fragment.
 */
package com.dravono.apps.feature.people;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleCarouselFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeopleCarouselFragment_GeneratedInjector {
  void injectPeopleCarouselFragment(PeopleCarouselFragment peopleCarouselFragment);
}
