/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets a SelectPlaceFragment's injected fields; Hilt_SelectPlaceFragment casts its component to
 * this type.
 */
package com.dravono.apps.feature.briledor.meet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectPlaceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectPlaceFragment_GeneratedInjector {
  void injectSelectPlaceFragment(SelectPlaceFragment selectPlaceFragment);
}
