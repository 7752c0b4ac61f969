package com.dravono.apps.feature.people.mask;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module in ViewModelComponent that declares no bindings of its own.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class PersonMaskViewModelModule {
}
