package com.dravono.apps.feature.scan.offline.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in ViewModelComponent. It declares no bindings.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class OfflineScanViewModelModule {
}
