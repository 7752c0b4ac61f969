/*
 * Entry point in the fragment component for injecting a RecommendationsListFragment;
 * Hilt_RecommendationsListFragment casts its component to this type during its single injection.
 */
package com.dravono.apps.feature.items.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendationsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendationsListFragment_GeneratedInjector {
  void injectRecommendationsListFragment(
      RecommendationsListFragment recommendationsListFragment);
}
