/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * sets a SelectParticipantsFragment's injected fields; Hilt_SelectParticipantsFragment casts its
 * component to this interface.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectParticipantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectParticipantsFragment_GeneratedInjector {
  void injectSelectParticipantsFragment(SelectParticipantsFragment selectParticipantsFragment);
}
