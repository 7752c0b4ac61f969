package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ChannelViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideChannelViewModelKey();
  }

  /**
   * Supplies the same key for the KeySet qualifier; get() delegates here and caches nothing.
   */
  public static String provideChannelViewModelKey() {
    return e_2.d(ChannelViewModelKeyModule.provideChannelViewModelKey());
  }
}
