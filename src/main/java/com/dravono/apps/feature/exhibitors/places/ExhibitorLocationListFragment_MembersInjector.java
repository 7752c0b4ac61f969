/*
 * Fills an ExhibitorLocationListFragment's two injected fields, the view model factory and the
 * navigator. The constructor keeps one provider per field; injectMembers takes a value from each
 * and hands it to the matching static method, which assigns the fragment's field directly.
 */
package com.dravono.apps.feature.exhibitors.places;

import com.dravono.apps.feature.exhibitors.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorLocationListFragment_MembersInjector implements MembersInjector<ExhibitorLocationListFragment> {
  /**
   * The assisted factory whose create takes the ExhibitorLocationListArgs, which Dagger cannot
   * supply itself, and builds the ExhibitorLocationViewModel with the rest of its dependencies.
   */
  private final Provider<ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory> locationViewModelFactoryProvider;

  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorLocationListFragment_MembersInjector(
      Provider<ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory> locationViewModelFactoryProvider,
      Provider<ExhibitorNavigator> navigatorProvider) {
    this.locationViewModelFactoryProvider = locationViewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorLocationListFragment instance) {
    // Both fields are set within this one call, so the fragment holds both once injectMembers
    // returns.
    injectLocationViewModelFactory(instance, locationViewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.places.ExhibitorLocationListFragment.locationViewModelFactory")
  public static void injectLocationViewModelFactory(ExhibitorLocationListFragment instance,
      ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory locationViewModelFactory) {
    instance.locationViewModelFactory = locationViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.places.ExhibitorLocationListFragment.navigator")
  public static void injectNavigator(ExhibitorLocationListFragment instance,
      ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
