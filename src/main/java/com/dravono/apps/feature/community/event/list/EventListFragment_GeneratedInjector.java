/*
 * Declares the entry point through which the fragment component injects an EventListFragment.
 * Hilt_EventListFragment casts its component to this type and calls the method once per instance.
 */
package com.dravono.apps.feature.community.event.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EventListFragment_GeneratedInjector {
  void injectEventListFragment(EventListFragment eventListFragment);
}
