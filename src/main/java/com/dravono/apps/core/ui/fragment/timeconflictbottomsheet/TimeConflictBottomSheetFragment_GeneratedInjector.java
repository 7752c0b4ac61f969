/*
 * Entry point installed in the fragment component, which makes that component implement this
 * interface, so Hilt_TimeConflictBottomSheetFragment can cast its component to it and inject the
 * fragment.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeConflictBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeConflictBottomSheetFragment_GeneratedInjector {
  void injectTimeConflictBottomSheetFragment(TimeConflictBottomSheetFragment timeConflictBottomSheetFragment);
}
