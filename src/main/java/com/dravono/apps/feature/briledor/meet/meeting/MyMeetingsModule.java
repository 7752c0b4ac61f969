package com.dravono.apps.feature.briledor.meet.meeting;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * An empty module installed in ViewModelComponent. It adds no bindings.
 */
@InstallIn(ViewModelComponent.class)
@Module
public abstract class MyMeetingsModule {
}
