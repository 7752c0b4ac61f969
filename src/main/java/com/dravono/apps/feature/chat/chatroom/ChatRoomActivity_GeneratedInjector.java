/*
 * Hilt entry point installed in ActivityComponent; Hilt_ChatRoomActivity casts its component to
 * this type.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ChatRoomActivity.class
)
@GeneratedEntryPoint
public interface ChatRoomActivity_GeneratedInjector {

  /**
   * Invoked at most once per activity instance, guarded by the base class's injected flag.
   */
  void injectChatRoomActivity(ChatRoomActivity chatRoomActivity);
}
