package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module installed in the view model component. It adds no bindings.
 */
@Module
@InstallIn(
    ViewModelComponent.class
)
public abstract class TimeConflictViewModelModule {
}
