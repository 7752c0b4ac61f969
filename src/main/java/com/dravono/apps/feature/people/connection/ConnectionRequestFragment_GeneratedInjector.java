/*
 * Entry point in Hilt's fragment component. Hilt_ConnectionRequestFragment.inject casts that
 * component to this interface and calls its one method to fill the fragment's @Inject members.
 */
package com.dravono.apps.feature.people.connection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionRequestFragment_GeneratedInjector {
  void injectConnectionRequestFragment(ConnectionRequestFragment connectionRequestFragment);
}
