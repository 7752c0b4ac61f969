/*
 * A Dagger entry point in the fragment component. Hilt_CropCardFragment.inject() casts the
 * component to this type to fill CropCardFragment's fields.
 */
package com.dravono.apps.feature.scan.card.crop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CropCardFragment.class
)
public interface CropCardFragment_GeneratedInjector {
  void injectCropCardFragment(CropCardFragment unused);
}
