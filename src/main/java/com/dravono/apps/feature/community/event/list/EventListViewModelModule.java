package com.dravono.apps.feature.community.event.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in the ViewModel component. It declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class EventListViewModelModule {
}
