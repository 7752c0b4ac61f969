/*
 * Contributes the WelcomeViewModel class name to Hilt's ViewModel key set in the activity-retained
 * component; without this entry Hilt's ViewModel factory does not build WelcomeViewModel.
 */
package com.dravono.apps.feature.login.welcome;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class WelcomeViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideWelcomeViewModelKey() {
    return "com.dravono.apps.feature.login.welcome.WelcomeViewModel";
  }
}
