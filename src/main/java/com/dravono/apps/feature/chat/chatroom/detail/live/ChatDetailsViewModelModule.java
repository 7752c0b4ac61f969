package com.dravono.apps.feature.chat.chatroom.detail.live;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent, but it declares no bindings of its own.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ChatDetailsViewModelModule {
}
