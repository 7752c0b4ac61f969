/*
 * Adds the fully qualified MainViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component, listing it as a view model Hilt may build.
 */
package com.dravono.apps.android.ui.main;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MainViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMainViewModelKey() {
    // Must equal the StringKey in MainViewModelModule exactly.
    return "com.dravono.apps.android.ui.main.MainViewModel";
  }
}
