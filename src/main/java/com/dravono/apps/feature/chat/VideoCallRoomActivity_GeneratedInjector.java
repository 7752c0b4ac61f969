/*
 * Hilt entry point installed in ActivityComponent; Hilt_VideoCallRoomActivity casts its component
 * to this type.
 */
package com.dravono.apps.feature.chat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoCallRoomActivity.class
)
@GeneratedEntryPoint
public interface VideoCallRoomActivity_GeneratedInjector {

  /**
   * Invoked from injectActivity at most once per instance, guarded by the injected flag.
   */
  void injectVideoCallRoomActivity(VideoCallRoomActivity videoCallRoomActivity);
}
