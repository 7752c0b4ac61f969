package com.dravono.apps.feature.exhibitors.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module in the ViewModel component that declares no bindings.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ExhibitorMembersViewModelModule {
}
