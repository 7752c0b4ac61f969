package com.dravono.apps.android.ui.notification;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Installed in ViewModelComponent; binds NotificationsViewModel into the view model map.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class NotificationsViewModelModule {
  // The key module names the view model; this puts it in the map the view model factory reads.
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.android.ui.notification.NotificationsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(NotificationsViewModel vm);
}
