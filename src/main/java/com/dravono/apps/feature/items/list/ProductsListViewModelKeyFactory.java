/*
 * Dagger factory for the ProductsListViewModel key string.
 */
package com.dravono.apps.feature.items.list;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductsListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideProductsListViewModelKey();
  }

  public static String provideProductsListViewModelKey() {
    // Calls the module's provider directly and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(ProductsListViewModelKeyModule.provideProductsListViewModelKey());
  }
}
