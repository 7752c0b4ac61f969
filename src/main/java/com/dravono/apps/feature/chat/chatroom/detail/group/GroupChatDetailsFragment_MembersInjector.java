/*
 * Sets the single injected navigator field of a GroupChatDetailsFragment. injectMembers takes a
 * value from the provider at injection time and passes it to the static setter, which assigns the
 * field directly, so the field must be reachable from this package.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import com.dravono.apps.feature.chat.ChatNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GroupChatDetailsFragment_MembersInjector implements MembersInjector<GroupChatDetailsFragment> {
  private final Provider<ChatNavigator> navigatorProvider;

  public GroupChatDetailsFragment_MembersInjector(Provider<ChatNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(GroupChatDetailsFragment instance) {
    // A provider that throws here leaves the navigator field unset.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsFragment.navigator")
  public static void injectNavigator(GroupChatDetailsFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
