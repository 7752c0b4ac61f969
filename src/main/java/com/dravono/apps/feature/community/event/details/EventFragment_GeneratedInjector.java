/*
 * Hilt entry point installed in the fragment component; Hilt_EventFragment casts its component to
 * this type to inject an EventFragment's members.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventFragment_GeneratedInjector {
  void injectEventFragment(EventFragment eventFragment);
}
