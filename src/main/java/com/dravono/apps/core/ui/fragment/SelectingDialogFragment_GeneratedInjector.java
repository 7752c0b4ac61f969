/*
 * Entry point in Hilt's fragment component; Hilt_SelectingDialogFragment casts the component to it
 * and calls its single method to fill the given SelectingDialogFragment's injected members.
 */
package com.dravono.apps.core.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectingDialogFragment_GeneratedInjector {
  void injectSelectingDialogFragment(SelectingDialogFragment selectingDialogFragment);
}
