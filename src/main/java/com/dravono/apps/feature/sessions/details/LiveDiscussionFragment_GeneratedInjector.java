/*
 * Entry point on Hilt's fragment component. Hilt_LiveDiscussionFragment casts the component to
 * this interface and calls its one method during attach to fill the live discussion fragment's
 * fields.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveDiscussionFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LiveDiscussionFragment_GeneratedInjector {
  /**
   * Injects the {@link LiveDiscussionFragment}
   */
  void injectLiveDiscussionFragment(LiveDiscussionFragment liveDiscussionFragment);
}
