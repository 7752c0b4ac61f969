package com.dravono.apps.feature.community.event.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent. As written, it adds no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class EventViewModelModule {
}
