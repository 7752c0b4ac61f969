/*
 * Declares the single method the fragment component implements to fill a PeopleListFragment's
 * members; Hilt_PeopleListFragment casts its component to this interface to call it.
 */
package com.dravono.apps.feature.people.list.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PeopleListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PeopleListFragment_GeneratedInjector {
  void injectPeopleListFragment(PeopleListFragment peopleListFragment);
}
