/*
 * Entry point in the fragment component; Hilt_VideoParticipantsFragment casts its component to
 * this interface and calls injectVideoParticipantsFragment once on attach to fill injected
 * members.
 */
package com.dravono.apps.feature.chat.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoParticipantsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoParticipantsFragment_GeneratedInjector {
  void injectVideoParticipantsFragment(VideoParticipantsFragment videoParticipantsFragment);
}
