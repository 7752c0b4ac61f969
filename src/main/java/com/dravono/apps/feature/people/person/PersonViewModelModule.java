package com.dravono.apps.feature.people.person;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module in ViewModelComponent that has no bindings of its own.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PersonViewModelModule {
}
