/*
 * Adds the class name of DefaultViewModel to Hilt's set of view model keys in the
 * activity-retained component, marking that class as a view model Hilt builds with injection.
 */
package com.dravono.apps.core.ui.base;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class DefaultViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideDefaultViewModelKey() {
    // Hilt matches keys by name, so this string must stay equal to the class's fully qualified
    // name.
    return "com.dravono.apps.core.ui.base.DefaultViewModel";
  }
}
