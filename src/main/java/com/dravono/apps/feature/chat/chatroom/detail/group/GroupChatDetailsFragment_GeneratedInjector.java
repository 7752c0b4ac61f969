/*
 * Declares the entry point through which the fragment component injects a
 * GroupChatDetailsFragment; Hilt_GroupChatDetailsFragment casts its component to this interface on
 * attach.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupChatDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupChatDetailsFragment_GeneratedInjector {
  void injectGroupChatDetailsFragment(GroupChatDetailsFragment groupChatDetailsFragment);
}
