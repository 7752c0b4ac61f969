/*
 * Fills the navigator field of a ChatDetailsFragment. On each call, injectMembers asks the
 * provider for a fresh ChatNavigator and passes it to the static injectNavigator, which assigns
 * the field.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import com.dravono.apps.feature.chat.ChatNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatDetailsFragment_MembersInjector implements MembersInjector<ChatDetailsFragment> {
  private final Provider<ChatNavigator> navigatorProvider;

  public ChatDetailsFragment_MembersInjector(Provider<ChatNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ChatDetailsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment.navigator")
  public static void injectNavigator(ChatDetailsFragment instance, ChatNavigator navigator) {
    // The field is written directly from this class, so ChatDetailsFragment must not declare
    // navigator as private.
    instance.navigator = navigator;
  }
}
