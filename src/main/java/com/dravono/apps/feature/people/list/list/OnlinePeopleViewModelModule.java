package com.dravono.apps.feature.people.list.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module in ViewModelComponent that contributes no bindings itself.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class OnlinePeopleViewModelModule {
}
