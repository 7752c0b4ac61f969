package com.dravono.apps.feature.sessions.details.attendees;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings, so installing it adds nothing to ViewModelComponent.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class ProgramAttendeesBindingsModule {
}
