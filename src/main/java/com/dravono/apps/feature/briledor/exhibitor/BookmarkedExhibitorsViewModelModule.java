package com.dravono.apps.feature.briledor.exhibitor;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Declares no bindings; it only installs into ViewModelComponent.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class BookmarkedExhibitorsViewModelModule {
}
