/*
 * Binds ChatDetailsViewModel into Hilt's ViewModel map in the ViewModel component. Its string key
 * equals the one ChatDetailsViewModelKeyModule puts in the key set, so both entries name the same
 * class.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ChatDetailsViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsViewModel vm);
}
