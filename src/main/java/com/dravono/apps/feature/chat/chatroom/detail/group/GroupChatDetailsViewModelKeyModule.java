/*
 * Adds the GroupChatDetailsViewModel class name to the activity-retained set of view model keys,
 * so the Hilt view model factory recognizes that class as injectable.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class GroupChatDetailsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideGroupChatDetailsViewModelKey() {
    return "com.dravono.apps.feature.chat.chatroom.detail.group.GroupChatDetailsViewModel";
  }
}
