/*
 * Binds EventListViewModel as a ViewModel into the HiltViewModelMap map, keyed by its fully
 * qualified class name.
 */
package com.dravono.apps.feature.community.event.list;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Module installed in the ViewModel component: puts the screen's view model in Hilt's map.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class EventListViewModelModule {
  /**
   * The abstract method has no body: the injected EventListViewModel is handed out as a ViewModel,
   * and the key must equal the string in EventListViewModelKeyModule.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.community.event.list.EventListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.community.event.list.EventListViewModel vm);
}
