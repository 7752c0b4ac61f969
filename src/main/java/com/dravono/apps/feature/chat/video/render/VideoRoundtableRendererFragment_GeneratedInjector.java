/*
 * Entry point in the fragment component; Hilt_VideoRoundtableRendererFragment casts its component
 * to this interface and calls injectVideoRoundtableRendererFragment once on attach to fill the
 * fragment's injected members.
 */
package com.dravono.apps.feature.chat.video.render;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoRoundtableRendererFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoRoundtableRendererFragment_GeneratedInjector {
  void injectVideoRoundtableRendererFragment(
      VideoRoundtableRendererFragment videoRoundtableRendererFragment);
}
