package com.dravono.apps.core.ui.base.screencontext;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the class name of the screen context view model to Hilt's set of view model keys.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ScreenContextViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideScreenContextViewModelKey() {
    // Has to equal the screen context view model's full class name exactly, or the key no longer
    // matches that class.
    return "com.dravono.apps.core.ui.base.screencontext.ScreenContextViewModel";
  }
}
