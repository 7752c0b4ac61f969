/*
 * Declares the entry point through which the fragment component injects a ChatDetailsFragment;
 * Hilt_ChatDetailsFragment.inject casts its component to this interface and calls it.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatDetailsFragment.class
)
public interface ChatDetailsFragment_GeneratedInjector {
  void injectChatDetailsFragment(ChatDetailsFragment chatDetailsFragment);
}
