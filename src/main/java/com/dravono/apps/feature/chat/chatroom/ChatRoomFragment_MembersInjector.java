/*
 * Fills the two fields of a ChatRoomFragment: injectMembers takes one value from each stored
 * provider and assigns it through its static setter, the communicator first and then the account
 * manager. The static setters can also be called alone with values obtained elsewhere.
 */
package com.dravono.apps.feature.chat.chatroom;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.dravono.apps.feature.chat.ChatAccountManager;

@DaggerGenerated
@QualifierMetadata
public final class ChatRoomFragment_MembersInjector implements MembersInjector<ChatRoomFragment> {
  private final Provider<ChatRoomCommunicator> communicatorProvider;

  /**
   * Supplies the ChatAccountManager that ends up in the fragment's accountCommunicator field.
   */
  private final Provider<ChatAccountManager> accountCommunicatorProvider;

  public ChatRoomFragment_MembersInjector(Provider<ChatRoomCommunicator> communicatorProvider,
      Provider<ChatAccountManager> accountCommunicatorProvider) {
    this.communicatorProvider = communicatorProvider;
    this.accountCommunicatorProvider = accountCommunicatorProvider;
  }

  @Override
  public void injectMembers(ChatRoomFragment instance) {
    // Each provider is read only here, when members are injected, so building the injector takes
    // no value from either provider.
    injectCommunicator(instance, communicatorProvider.get());
    injectAccountCommunicator(instance, accountCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.ChatRoomFragment.communicator")
  public static void injectCommunicator(ChatRoomFragment instance,
      ChatRoomCommunicator communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.ChatRoomFragment.accountCommunicator")
  public static void injectAccountCommunicator(ChatRoomFragment instance,
      ChatAccountManager accountCommunicator) {
    instance.accountCommunicator = accountCommunicator;
  }
}
