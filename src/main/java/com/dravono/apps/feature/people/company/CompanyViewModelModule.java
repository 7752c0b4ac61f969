package com.dravono.apps.feature.people.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module installed in the ViewModel component.
 */
@InstallIn(ViewModelComponent.class)
@dagger.Module
public abstract class CompanyViewModelModule {
}
