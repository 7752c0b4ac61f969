/*
 * Adds the products ViewModel's class name to Hilt's key set in the activity-retained component,
 * so that Hilt knows the class as one it may create.
 */
package com.dravono.apps.feature.exhibitors.products;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ExhibitorProductsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideKey() {
    // Must match the StringKey of the map binding in ExhibitorProductsViewModelModule, or the key
    // and the map entry will not line up.
    return "com.dravono.apps.feature.exhibitors.products.ExhibitorProductsViewModel";
  }
}
