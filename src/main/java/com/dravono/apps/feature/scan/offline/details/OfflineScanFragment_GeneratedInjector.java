/*
 * Entry point installed in the fragment component; Hilt_OfflineScanFragment casts its component to
 * it and calls it once to inject OfflineScanFragment.
 */
package com.dravono.apps.feature.scan.offline.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineScanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineScanFragment_GeneratedInjector {
  void injectOfflineScanFragment(OfflineScanFragment offlineScanFragment);
}
