package com.dravono.apps.core.ui.base.filter;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds the class name of the filter view model to Hilt's set of view model keys.
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FilterViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideFilterViewModelKey() {
    // Must equal the view model's fully qualified class name; moving or renaming that class
    // without changing this string breaks the key match.
    return "com.dravono.apps.core.ui.base.filter.FilterViewModel";
  }
}
