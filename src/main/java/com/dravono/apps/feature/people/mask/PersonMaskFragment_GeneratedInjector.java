/*
 * Entry point in the fragment component whose single method fills PersonMaskFragment's fields;
 * Hilt_PersonMaskFragment reaches it by casting the component.
 */
package com.dravono.apps.feature.people.mask;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonMaskFragment.class
)
public interface PersonMaskFragment_GeneratedInjector {
  void injectPersonMaskFragment(PersonMaskFragment personMaskFragment);
}
