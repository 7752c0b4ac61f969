package com.dravono.apps.feature.people.list.criteria;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module in ViewModelComponent that adds no bindings of its own.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class SearchCriteriaViewModelModule {
}
