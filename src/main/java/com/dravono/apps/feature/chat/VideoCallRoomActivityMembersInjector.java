package com.dravono.apps.feature.chat;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.dravono.apps.core.data.ChatRepository;

/**
 * Field injection for VideoCallRoomActivity. A static helper assigns the field directly, so
 * chatsRepository must stay non-private.
 */
@DaggerGenerated
@QualifierMetadata
public final class VideoCallRoomActivityMembersInjector implements MembersInjector<VideoCallRoomActivity> {
  @InjectedFieldSignature("com.dravono.apps.feature.chat.VideoCallRoomActivity.chatsRepository")
  public static void injectChatsRepository(VideoCallRoomActivity instance,
      ChatRepository chatsRepository) {
    // No null check is made; whatever is passed is stored as is.
    instance.chatsRepository = chatsRepository;
  }
}
