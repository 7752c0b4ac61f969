/*
 * Entry point in the fragment component; the Hilt base class casts the component to this interface
 * and calls its method to fill the fragment's injected members.
 */
package com.dravono.apps.feature.exhibitors.linked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LinkedExhibitorsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedExhibitorsListFragment_GeneratedInjector {
    void injectLinkedExhibitorsListFragment(LinkedExhibitorsListFragment linkedExhibitorsListFragment);
}
