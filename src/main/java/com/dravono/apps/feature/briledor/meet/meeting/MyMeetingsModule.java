/*
 * Binds MyMeetingsViewModel into the ViewModel map of the ViewModel component, under its fully
 * qualified class name.
 */
package com.dravono.apps.feature.briledor.meet.meeting;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@InstallIn(ViewModelComponent.class)
@Module
public abstract class MyMeetingsModule {
  /**
   * The string key must match the name MyMeetingsViewModelKeyModule puts in the key set, since
   * both refer to the same ViewModel by that string.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsViewModel vm);
}
