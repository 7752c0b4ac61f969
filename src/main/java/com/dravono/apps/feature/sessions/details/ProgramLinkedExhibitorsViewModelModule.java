package com.dravono.apps.feature.sessions.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in the view model component. It declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ProgramLinkedExhibitorsViewModelModule {

}
