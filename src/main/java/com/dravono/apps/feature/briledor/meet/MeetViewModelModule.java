package com.dravono.apps.feature.briledor.meet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in the ViewModel component; it declares no bindings of its own.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class MeetViewModelModule {}
