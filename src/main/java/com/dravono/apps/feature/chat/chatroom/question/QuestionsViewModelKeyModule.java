/*
 * Adds the fully qualified QuestionsViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component, so Hilt treats that view model as one it creates.
 */
package com.dravono.apps.feature.chat.chatroom.question;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class QuestionsViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.chat.chatroom.question.QuestionsViewModel";
  }

}
