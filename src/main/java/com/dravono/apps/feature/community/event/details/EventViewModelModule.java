/*
 * Lets Hilt create EventViewModel through its map of view models, with the single @Binds method as
 * the only entry.
 */
package com.dravono.apps.feature.community.event.details;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in ViewModelComponent: puts the event screen's view model in Hilt's map.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class EventViewModelModule {
  /**
   * The key must equal EventViewModel's fully qualified class name, because Hilt's factory looks
   * view models up by that name; moving or renaming the class needs this key changed.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.community.event.details.EventViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.community.event.details.EventViewModel vm);
}
