package com.dravono.apps.android.ui.conversation.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in ViewModelComponent; it declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ConversationsViewModelModule {
}
