/*
 * Entry point in the FragmentComponent that Hilt_OCRFragment.inject() casts its component to,
 * handing the fragment over for field injection.
 */
package com.dravono.apps.feature.scan.card.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OCRFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OCRFragment_GeneratedInjector {
  void injectOCRFragment(OCRFragment fragment);
}
