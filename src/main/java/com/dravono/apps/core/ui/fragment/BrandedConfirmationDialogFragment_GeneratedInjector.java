/*
 * Entry point in Hilt's fragment component that Hilt_BrandedConfirmationDialogFragment casts the
 * component to; its single method fills the injected members of the given
 * BrandedConfirmationDialogFragment.
 */
package com.dravono.apps.core.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandedConfirmationDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrandedConfirmationDialogFragment_GeneratedInjector {
  void injectBrandedConfirmationDialogFragment(BrandedConfirmationDialogFragment brandedConfirmationDialogFragment);
}
