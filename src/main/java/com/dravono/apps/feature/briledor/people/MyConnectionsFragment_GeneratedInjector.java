/*
 * Entry point installed in the fragment component; Hilt_MyConnectionsFragment casts its component
 * to this type and calls injectMyConnectionsFragment once to fill the fragment's fields.
 */
package com.dravono.apps.feature.briledor.people;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyConnectionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyConnectionsFragment_GeneratedInjector {
  void injectMyConnectionsFragment(MyConnectionsFragment myConnectionsFragment);
}
