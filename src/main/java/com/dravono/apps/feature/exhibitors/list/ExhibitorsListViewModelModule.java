package com.dravono.apps.feature.exhibitors.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * ViewModelComponent module that adds no bindings.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class ExhibitorsListViewModelModule {
}
