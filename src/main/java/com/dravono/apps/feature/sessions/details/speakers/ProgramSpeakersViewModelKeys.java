/*
 * Adds the fully qualified ProgramSpeakersViewModel class name to the activity-retained
 * HiltViewModelMap.KeySet set. It equals the @StringKey in ProgramSpeakersBindingsModule, so the
 * map entry can be found.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class ProgramSpeakersViewModelKeys {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    return "com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersViewModel";
  }
}
