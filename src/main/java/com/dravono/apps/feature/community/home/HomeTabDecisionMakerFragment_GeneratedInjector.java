/*
 * Declares the method by which the fragment component injects a HomeTabDecisionMakerFragment.
 * Hilt_HomeTabDecisionMakerFragment casts its component to this interface and calls it on attach.
 */
package com.dravono.apps.feature.community.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeTabDecisionMakerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeTabDecisionMakerFragment_GeneratedInjector {
  void injectHomeTabDecisionMakerFragment(HomeTabDecisionMakerFragment homeTabDecisionMakerFragment);
}
