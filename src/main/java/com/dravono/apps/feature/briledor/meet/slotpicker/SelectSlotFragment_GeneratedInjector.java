/*
 * Entry point in the fragment component; Hilt_SelectSlotFragment casts its component to this type
 * and calls injectSelectSlotFragment once to set the fragment's fields.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectSlotFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectSlotFragment_GeneratedInjector {
  void injectSelectSlotFragment(SelectSlotFragment selectSlotFragment);
}
