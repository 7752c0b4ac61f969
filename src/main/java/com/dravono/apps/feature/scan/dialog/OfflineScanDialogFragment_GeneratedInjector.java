/*
 * Entry point in the FragmentComponent that Hilt_OfflineScanDialogFragment.inject() casts its
 * component to before passing in the fragment for field injection.
 */
package com.dravono.apps.feature.scan.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfflineScanDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfflineScanDialogFragment_GeneratedInjector {
  void injectOfflineScanDialogFragment(OfflineScanDialogFragment fragment);
}
