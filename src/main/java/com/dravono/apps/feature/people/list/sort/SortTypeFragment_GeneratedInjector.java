/*
 * Entry point installed in the fragment component; Hilt_SortTypeFragment casts the component to it
 * and calls its one method to fill SortTypeFragment's injected fields.
 */
package com.dravono.apps.feature.people.list.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SortTypeFragment.class
)
public interface SortTypeFragment_GeneratedInjector {
  void injectSortTypeFragment(SortTypeFragment sortTypeFragment);
}
