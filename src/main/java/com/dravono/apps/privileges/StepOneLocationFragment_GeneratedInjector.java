/*
 * Fragment-component entry point for injecting a StepOneLocationFragment's members.
 * Hilt_StepOneLocationFragment casts its component to this interface inside inject.
 */
package com.dravono.apps.privileges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StepOneLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StepOneLocationFragment_GeneratedInjector {
  void injectStepOneLocationFragment(StepOneLocationFragment stepOneLocationFragment);
}
