/*
 * Adds the CommonConnectionsViewModel class name to Hilt's view-model key set in the
 * activity-retained component. The string must equal the @StringKey in
 * CommonConnectionsViewModelModule, or the map lookup will not find the binding.
 */
package com.dravono.apps.feature.people.connection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CommonConnectionsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideCommonConnectionsViewModelKey() {
    return "com.dravono.apps.feature.people.connection.CommonConnectionsViewModel";
  }
}
