/*
 * Adds ProductsListViewModel to the map of view models that Hilt's view model factory consults.
 */
package com.dravono.apps.feature.items.list;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Installed in the view model component; binds ProductsListViewModel under the key that
 * ProductsListViewModelKeyModule gives.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class ProductsListModule {
  /**
   * The string key must equal the one ProductsListViewModelKeyModule adds to the key set, or the
   * factory cannot match them.
   */
  @Binds
  @IntoMap
  @StringKey("com.dravono.apps.feature.items.list.ProductsListViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(com.dravono.apps.feature.items.list.ProductsListViewModel vm);
}
