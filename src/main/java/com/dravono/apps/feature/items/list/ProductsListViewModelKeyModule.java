/*
 * Adds the ProductsListViewModel key to Hilt's view model key set in the activity-retained
 * component.
 */
package com.dravono.apps.feature.items.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ProductsListViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideProductsListViewModelKey() {
    // Must match the StringKey in ProductsListModule.
    return "com.dravono.apps.feature.items.list.ProductsListViewModel";
  }
}
