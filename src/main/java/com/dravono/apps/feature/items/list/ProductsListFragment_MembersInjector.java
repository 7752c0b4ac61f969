/*
 * Injects a ProductsListFragment by assigning its filterCommunicator field from a provider.
 */
package com.dravono.apps.feature.items.list;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<FilterCommunicator> filterCommunicatorProvider;

  public ProductsListFragment_MembersInjector(Provider<FilterCommunicator> filterCommunicatorProvider) {
    this.filterCommunicatorProvider = filterCommunicatorProvider;
  }

  @Override
  public void injectMembers(ProductsListFragment instance) {
    // A new value is fetched from the provider on each injectMembers call, and whether it is
    // shared depends on the provider's binding.
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.items.list.ProductsListFragment.filterCommunicator")
  public static void injectFilterCommunicator(ProductsListFragment instance,
      FilterCommunicator filterCommunicator) {
    // Writes the field directly, so filterCommunicator must be visible to this package.
    instance.filterCommunicator = filterCommunicator;
  }
}
