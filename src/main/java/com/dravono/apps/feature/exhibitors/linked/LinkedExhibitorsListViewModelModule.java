package com.dravono.apps.feature.exhibitors.linked;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in ViewModelComponent that declares no bindings.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class LinkedExhibitorsListViewModelModule {
}
