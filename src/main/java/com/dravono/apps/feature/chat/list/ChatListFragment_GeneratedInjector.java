/*
 * Declares the fragment-component entry point that injects ChatListFragment's dependencies into
 * its fields.
 */
package com.dravono.apps.feature.chat.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ChatListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatListFragment_GeneratedInjector {
  /**
   * Invoked from Hilt_ChatListFragment.inject() the first time the fragment attaches.
   */
  void injectChatListFragment(ChatListFragment chatListFragment);
}
