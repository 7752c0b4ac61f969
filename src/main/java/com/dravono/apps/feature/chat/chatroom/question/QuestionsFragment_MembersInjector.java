/*
 * Fills the two injected fields of a QuestionsFragment. injectMembers asks each provider for an
 * instance on every call, then hands the communicator and the navigator, in that order, to the
 * static setters, which assign the fields directly. The static setters can also be called on their
 * own, to set a single field without the providers.
 */
package com.dravono.apps.feature.chat.chatroom.question;

import com.dravono.apps.feature.chat.ChatNavigator;
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class QuestionsFragment_MembersInjector implements MembersInjector<QuestionsFragment> {
  private final Provider<ChatRoomCommunicator> communicatorProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  public QuestionsFragment_MembersInjector(Provider<ChatRoomCommunicator> communicatorProvider,
      Provider<ChatNavigator> navigatorProvider) {
    this.communicatorProvider = communicatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(QuestionsFragment instance) {
    // Each call to get may return a new or a shared instance, depending on how
    // ChatRoomCommunicator is bound. This class only forwards what the provider returns.
    injectCommunicator(instance, communicatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment.communicator")
  public static void injectCommunicator(QuestionsFragment instance, ChatRoomCommunicator communicator) {
    // The field is assigned from this class, so it cannot be private in QuestionsFragment.
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment.navigator")
  public static void injectNavigator(QuestionsFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }
}
