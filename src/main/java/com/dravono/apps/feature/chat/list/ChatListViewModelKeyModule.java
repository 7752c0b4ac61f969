/*
 * Adds the ChatListViewModel class name to Hilt's ViewModel key set in the activity-retained
 * component, so Hilt's factory treats that class as injectable.
 */
package com.dravono.apps.feature.chat.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChatListViewModelKeyModule {
  @IntoSet
  @Provides
  @HiltViewModelMap.KeySet
  public static String provideChatListViewModelKey() {
    // Has to match the @StringKey used in ChatListViewModelModule.
    return "com.dravono.apps.feature.chat.list.ChatListViewModel";
  }
}
