package com.dravono.apps.feature.chat.form;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module in ViewModelComponent that declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class FormsViewModelModule {
}
