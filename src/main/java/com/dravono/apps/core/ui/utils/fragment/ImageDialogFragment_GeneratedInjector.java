/*
 * Fragment-component entry point: Hilt_ImageDialogFragment casts its component to this type and
 * calls the one method to inject an ImageDialogFragment.
 */
package com.dravono.apps.core.ui.utils.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ImageDialogFragment.class
)
@GeneratedEntryPoint
public interface ImageDialogFragment_GeneratedInjector {
  void injectImageDialogFragment(ImageDialogFragment imageDialogFragment);
}
