/*
 * Entry point in the FragmentComponent that Hilt_ScanErrorFragment.inject() casts its component to
 * when it injects the fragment.
 */
package com.dravono.apps.feature.scan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanErrorFragment_GeneratedInjector {
  void injectScanErrorFragment(ScanErrorFragment fragment);
}
