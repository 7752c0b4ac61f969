package com.dravono.apps.feature.exhibitors.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module installed in the view model component; it contributes no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ExhibitorViewModelModule {
}
