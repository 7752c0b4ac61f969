/*
 * Entry point on the fragment component that injects a LocationAndBluetoothStatusFragment's
 * members. Hilt_LocationAndBluetoothStatusFragment casts its component to this type and calls the
 * single method from inject.
 */
package com.dravono.apps.privileges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationAndBluetoothStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationAndBluetoothStatusFragment_GeneratedInjector {
  void injectLocationAndBluetoothStatusFragment(
      LocationAndBluetoothStatusFragment locationAndBluetoothStatusFragment);
}
