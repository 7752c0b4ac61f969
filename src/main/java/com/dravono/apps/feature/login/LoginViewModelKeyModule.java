/*
 * Adds the LoginViewModel class name to Hilt's ViewModel key set in the activity-retained
 * component; Hilt's ViewModel factory builds only ViewModels whose names are in that set.
 */
package com.dravono.apps.feature.login;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class LoginViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideLoginViewModelKey() {
    return "com.dravono.apps.feature.login.LoginViewModel";
  }
}
