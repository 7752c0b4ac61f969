/*
 * Binds MyScheduleViewModel into Hilt's view model map in the view model component, keyed by its
 * class name, so the Hilt factory can build it with injected dependencies.
 */
package com.dravono.apps.feature.briledor.schedule;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MyScheduleViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.briledor.schedule.MyScheduleViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.briledor.schedule.MyScheduleViewModel vm);
}
