/*
 * Entry point in the fragment component; Hilt_ParticipantsFragment casts its component to this
 * interface and calls injectParticipantsFragment once on attach to fill the fragment's injected
 * members.
 */
package com.dravono.apps.feature.chat.participants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParticipantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParticipantsFragment_GeneratedInjector {
  void injectParticipantsFragment(ParticipantsFragment participantsFragment);
}
