/*
 * Declares the fragment-scoped entry point used to fill a CustomDevHomePageFragment's injected
 * fields.
 */
package com.dravono.apps.android.customDev;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomDevHomePageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomDevHomePageFragment_GeneratedInjector {
  /**
   * Called from Hilt_CustomDevHomePageFragment.injectFragment once the fragment's component is
   * available.
   */
  void injectCustomDevHomePageFragment(CustomDevHomePageFragment customDevHomePageFragment);
}
