/*
 * Entry point in the fragment component through which Hilt_ExhibitorsFragment injects
 * ExhibitorsFragment after casting the fragment component to this type.
 */
package com.dravono.apps.feature.exhibitors.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ExhibitorsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExhibitorsFragment_GeneratedInjector {
    void injectExhibitorsFragment(ExhibitorsFragment exhibitorsFragment);
}
