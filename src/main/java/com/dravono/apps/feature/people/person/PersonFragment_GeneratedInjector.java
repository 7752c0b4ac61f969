/*
 * Entry point in the fragment component that Hilt_PersonFragment casts the component to, then
 * calls to fill PersonFragment's fields.
 */
package com.dravono.apps.feature.people.person;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PersonFragment.class
)
public interface PersonFragment_GeneratedInjector {
  void injectPersonFragment(PersonFragment personFragment);
}
