package com.dravono.apps.android.ui.me.settings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent and declares no bindings of its own.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class SettingsViewModelModule {
}
