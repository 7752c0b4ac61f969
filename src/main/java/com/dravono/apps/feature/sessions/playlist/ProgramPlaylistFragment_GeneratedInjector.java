/*
 * Entry point installed in the fragment component. Hilt_ProgramPlaylistFragment casts the
 * component to this type, and its one method fills the fragment's injected fields.
 */
package com.dravono.apps.feature.sessions.playlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ProgramPlaylistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProgramPlaylistFragment_GeneratedInjector {
  void injectProgramPlaylistFragment(ProgramPlaylistFragment programPlaylistFragment);
}
