/*
 * Entry point installed in Hilt's fragment component; Hilt_FilterFragment casts the component to
 * it and calls its one method to fill FilterFragment's injected members.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment fragment);
}
