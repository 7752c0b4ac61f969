/*
 * Fragment-component entry point; Hilt_MeFragment casts its component to this interface and calls
 * injectMeFragment once per instance.
 */
package com.dravono.apps.android.ui.me;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MeFragment.class
)
public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment fragment);
}
