package com.dravono.apps.core.ui.base.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent but declares no bindings as written.
 */
@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class FilterViewModelModule {
}
