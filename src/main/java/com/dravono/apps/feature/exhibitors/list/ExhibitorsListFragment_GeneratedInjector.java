/*
 * Entry point in the fragment component; Hilt_ExhibitorsListFragment casts its component to this
 * interface and calls the method below to inject ExhibitorsListFragment.
 */
package com.dravono.apps.feature.exhibitors.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ExhibitorsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitorsListFragment_GeneratedInjector {
    void injectExhibitorsListFragment(ExhibitorsListFragment exhibitorsListFragment);
}
