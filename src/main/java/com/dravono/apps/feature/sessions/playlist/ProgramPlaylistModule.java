package com.dravono.apps.feature.sessions.playlist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty module installed in ViewModelComponent. Nothing is bound by it.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ProgramPlaylistModule {}
