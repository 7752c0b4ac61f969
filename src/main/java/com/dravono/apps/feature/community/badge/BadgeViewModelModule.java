package com.dravono.apps.feature.community.badge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module installed in the view model component; it binds nothing.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class BadgeViewModelModule {

}
