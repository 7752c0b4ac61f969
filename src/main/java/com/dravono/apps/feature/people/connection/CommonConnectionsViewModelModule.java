package com.dravono.apps.feature.people.connection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in the ViewModel component that declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class CommonConnectionsViewModelModule {
}
