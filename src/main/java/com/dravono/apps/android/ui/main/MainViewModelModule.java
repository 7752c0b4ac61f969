package com.dravono.apps.android.ui.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in ViewModelComponent; it declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class MainViewModelModule {
}
