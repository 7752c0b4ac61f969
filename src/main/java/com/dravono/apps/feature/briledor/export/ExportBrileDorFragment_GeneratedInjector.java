/*
 * Declares the entry point that the fragment-scoped Hilt component implements, so
 * Hilt_ExportBrileDorFragment can cast its component to this type and inject itself.
 */
package com.dravono.apps.feature.briledor.export;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExportBrileDorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExportBrileDorFragment_GeneratedInjector {
  void injectExportBrileDorFragment(ExportBrileDorFragment exportBrileDorFragment);
}
