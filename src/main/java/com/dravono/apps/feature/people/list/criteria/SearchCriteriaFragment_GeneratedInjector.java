/*
 * Declares the one method the fragment component implements to fill a SearchCriteriaFragment's
 * members; the fragment's Hilt superclass casts its component to this type.
 */
package com.dravono.apps.feature.people.list.criteria;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchCriteriaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchCriteriaFragment_GeneratedInjector {
  void injectSearchCriteriaFragment(SearchCriteriaFragment searchCriteriaFragment);
}
