/*
 * Fills an ExhibitorProductsFragment's filterCommunicator and navigator. One provider per field is
 * kept from the constructor; injectMembers asks each for a value and passes it to the matching
 * static method, which assigns the fragment's field directly.
 */
package com.dravono.apps.feature.exhibitors.products;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorProductsFragment_MembersInjector implements MembersInjector<ExhibitorProductsFragment> {
  /**
   * A FilterCommunicator carries filters between a list and its filter sheet;
   * ExhibitorsListViewModel, for one, pushes the filters returned with its first page into the
   * communicator's filtersRelay.
   */
  private final Provider<FilterCommunicator> filterCommunicatorProvider;

  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorProductsFragment_MembersInjector(
      Provider<FilterCommunicator> filterCommunicatorProvider,
      Provider<ExhibitorNavigator> navigatorProvider) {
    this.filterCommunicatorProvider = filterCommunicatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorProductsFragment instance) {
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so a caller with its own communicator can set the field without this
   * class's providers.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.products.ExhibitorProductsFragment.filterCommunicator")
  public static void injectFilterCommunicator(ExhibitorProductsFragment instance,
      FilterCommunicator filterCommunicator) {
    instance.filterCommunicator = filterCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.products.ExhibitorProductsFragment.navigator")
  public static void injectNavigator(ExhibitorProductsFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
