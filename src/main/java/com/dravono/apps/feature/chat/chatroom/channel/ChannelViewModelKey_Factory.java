/*
 * Supplies the ChannelViewModel key string as a Factory: get() delegates to the static method,
 * which calls ChannelViewModelKeyModule and fails through checkNotNullFromProvides if the module
 * returns null.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ChannelViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideChannelViewModelKey();
  }

  public static String provideChannelViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ChannelViewModelKeyModule.provideChannelViewModelKey());
  }
}
