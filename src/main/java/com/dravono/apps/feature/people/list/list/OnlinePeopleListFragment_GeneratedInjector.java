/*
 * Declares the single method the fragment component provides to fill an OnlinePeopleListFragment's
 * members; the fragment's Hilt superclass casts its component to this interface.
 */
package com.dravono.apps.feature.people.list.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnlinePeopleListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnlinePeopleListFragment_GeneratedInjector {
  void injectOnlinePeopleListFragment(OnlinePeopleListFragment onlinePeopleListFragment);
}
