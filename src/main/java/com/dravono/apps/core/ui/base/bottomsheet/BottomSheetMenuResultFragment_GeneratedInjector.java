/*
 * Entry point installed in the fragment component. Casting that component to this interface and
 * calling injectBottomSheetMenuResultFragment fills the fragment's injected members, and
 * Hilt_BottomSheetMenuResultFragment.injectIfNeeded makes this call during attach.
 */
package com.dravono.apps.core.ui.base.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetMenuResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetMenuResultFragment_GeneratedInjector {
  void injectBottomSheetMenuResultFragment(BottomSheetMenuResultFragment bottomSheetMenuResultFragment);
}
