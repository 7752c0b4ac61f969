package com.dravono.apps.feature.items.list;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  /**
   * Writes the field directly, so filterCommunicator must stay non-private in
   * ProductsListFragment; the signature string must name that exact field.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.items.list.ProductsListFragment.filterCommunicator")
  public static void setFilterCommunicator(ProductsListFragment instance,
      FilterCommunicator filterCommunicator) {
    instance.filterCommunicator = filterCommunicator;
  }
}
