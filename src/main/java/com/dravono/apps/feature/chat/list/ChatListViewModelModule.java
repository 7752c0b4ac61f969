package com.dravono.apps.feature.chat.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module in ViewModelComponent with no bindings declared.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ChatListViewModelModule {
}
