/*
 * Adds the fully qualified ConversationsViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component, listing that view model as one Hilt may build.
 */
package com.dravono.apps.android.ui.conversation.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ConversationsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideConversationsViewModelKey() {
    // Matches the StringKey in ConversationsViewModelModule character for character, pairing the
    // key-set entry with the map entry.
    return "com.dravono.apps.android.ui.conversation.list.ConversationsViewModel";
  }
}
