/*
 * Entry point in the fragment component for injecting a ProductsListFragment;
 * Hilt_ProductsListFragment casts its component to this type and calls it once.
 */
package com.dravono.apps.feature.items.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductsListFragment_GeneratedInjector {
  void injectProductsListFragment(ProductsListFragment productsListFragment);
}
