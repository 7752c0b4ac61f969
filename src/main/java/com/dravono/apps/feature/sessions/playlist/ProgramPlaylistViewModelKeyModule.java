/*
 * Adds the ProgramPlaylistViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component.
 */
package com.dravono.apps.feature.sessions.playlist;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ProgramPlaylistViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideProgramPlaylistViewModelKey() {
    // Must equal the @StringKey in ProgramPlaylistModule character for character.
    return "com.dravono.apps.feature.sessions.playlist.ProgramPlaylistViewModel";
  }
}
