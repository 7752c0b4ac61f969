package com.dravono.apps.feature.community.home;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in the ViewModel component. It contributes no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class HomeTabDecisionMakerViewModelModule {
}
