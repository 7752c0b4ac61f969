/*
 * Hilt entry point installed in FragmentComponent; Hilt_ChatRoomFragment casts its component to
 * this type.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatRoomFragment.class
)
@GeneratedEntryPoint
public interface ChatRoomFragment_GeneratedInjector {

  /**
   * Invoked at most once per fragment instance, guarded by the base class's injected flag.
   */
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
