package com.dravono.apps.feature.chat.list;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ChatListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createKey();
  }

  /**
   * Static route to the same key through Preconditions.checkNotNullFromProvides. get() recomputes it on every call.
   */
  public static String createKey() {
    return Preconditions.checkNotNullFromProvides(ChatListViewModelKeyModule.provideChatListViewModelKey());
  }
}
