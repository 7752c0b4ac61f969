/*
 * Contributes the FormsViewModel class name to Hilt's ViewModel key set at activity-retained
 * scope, marking that class as one Hilt's ViewModel factory builds.
 */
package com.dravono.apps.feature.chat.form;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class FormsViewModelKeyModule {
  @IntoSet
  @Provides
  @HiltViewModelMap.KeySet
  public static String provideFormsViewModelKey() {
    // Must stay identical to the @StringKey in FormsViewModelModule.
    return "com.dravono.apps.feature.chat.form.FormsViewModel";
  }
}
