/*
 * Fragment-component entry point: Hilt_ImageCarouselFragment casts its component to this type and
 * calls the one method to inject an ImageCarouselFragment.
 */
package com.dravono.apps.core.ui.utils.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ImageCarouselFragment.class
)
@GeneratedEntryPoint
public interface ImageCarouselFragment_GeneratedInjector {
  void injectImageCarouselFragment(ImageCarouselFragment imageCarouselFragment);
}
