/*
 * Entry point on the fragment component. Hilt_SortModeFragment.injectMembers casts the component
 * and calls this method to fill a SortModeFragment's injected fields.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortModeFragment_GeneratedInjector {
    void injectSortModeFragment(SortModeFragment sortModeFragment);
}
