package com.dravono.apps.feature.people.list.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module in ViewModelComponent with no bindings of its own.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class PeopleViewModelModule {
}
