/*
 * Sets the chatsRepository field of a VideoCallRoomActivity: injectMembers takes a ChatRepository
 * from the stored provider and hands it to the static injectChatsRepository, which assigns the
 * field directly, so the field must be visible to this package.
 */
package com.dravono.apps.feature.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.dravono.apps.core.data.ChatRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoCallRoomActivity_MembersInjector implements MembersInjector<VideoCallRoomActivity> {
  private final Provider<ChatRepository> chatsRepositoryProvider;

  public VideoCallRoomActivity_MembersInjector(Provider<ChatRepository> chatsRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  public static MembersInjector<VideoCallRoomActivity> create(Provider<ChatRepository> chatsRepositoryProvider) {
    return new VideoCallRoomActivity_MembersInjector(chatsRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoCallRoomActivity instance) {
    // The provider is read here, at injection time and not at construction, so each call assigns
    // whatever the provider returns at that moment.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.VideoCallRoomActivity.chatsRepository")
  public static void injectChatsRepository(VideoCallRoomActivity instance,
      ChatRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }
}
