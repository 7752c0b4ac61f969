/*
 * Entry point in the fragment component; Hilt_ParticipantMenuBottomSheetDialogFragment casts its
 * component to this type before injecting.
 */
package com.dravono.apps.feature.meetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ParticipantMenuBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface ParticipantMenuBottomSheetDialogFragment_GeneratedInjector {
  // Fills the fragment's injected members; injectOnce calls it only while the injected flag is
  // still false.
  void injectParticipantMenuBottomSheetDialogFragment(ParticipantMenuBottomSheetDialogFragment participantMenuBottomSheetDialogFragment);
}
