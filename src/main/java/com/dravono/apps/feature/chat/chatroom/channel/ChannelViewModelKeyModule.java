/*
 * Adds the ChannelViewModel class name to the activity-retained set of view model keys, which lets
 * the Hilt view model factory treat that class as injectable.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChannelViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideChannelViewModelKey() {
    return "com.dravono.apps.feature.chat.chatroom.channel.ChannelViewModel";
  }
}
