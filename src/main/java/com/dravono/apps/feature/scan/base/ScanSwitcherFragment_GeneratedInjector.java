/*
 * A Dagger entry point in the fragment component. Hilt_ScanSwitcherFragment.inject() casts the
 * component to this type to fill ScanSwitcherFragment's fields.
 */
package com.dravono.apps.feature.scan.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScanSwitcherFragment.class
)
public interface ScanSwitcherFragment_GeneratedInjector {
  void injectScanSwitcherFragment(ScanSwitcherFragment unused);
}
