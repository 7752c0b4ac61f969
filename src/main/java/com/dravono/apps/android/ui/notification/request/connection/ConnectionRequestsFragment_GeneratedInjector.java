/*
 * Declares the entry point that the fragment component implements, so
 * Hilt_ConnectionRequestsFragment can cast its component to this type and inject a
 * ConnectionRequestsFragment.
 */
package com.dravono.apps.android.ui.notification.request.connection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectionRequestsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectionRequestsFragment_GeneratedInjector {
  void injectConnectionRequestsFragment(ConnectionRequestsFragment connectionRequestsFragment);
}
