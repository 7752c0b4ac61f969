/*
 * Hilt entry point installed in the fragment component. Hilt_DirectionsPickerFragment casts its
 * generated component to this type and calls the method to inject a DirectionsPickerFragment's
 * members.
 */
package com.dravono.apps.maps.route;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DirectionsPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DirectionsPickerFragment_GeneratedInjector {
  void injectDirectionsPickerFragment(DirectionsPickerFragment directionsPickerFragment);
}
