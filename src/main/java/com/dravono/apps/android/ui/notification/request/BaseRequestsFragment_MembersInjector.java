/*
 * Sets the navigator field of any BaseRequestsFragment, whatever its state and view model types.
 * injectMembers pulls an AppNavigator from the provider and passes it to the static
 * injectNavigator. That method assigns the field directly.
 */
package com.dravono.apps.android.ui.notification.request;

import com.dravono.apps.android.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseRequestsFragment_MembersInjector<S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>> implements MembersInjector<BaseRequestsFragment<S, VM>> {
  private final Provider<AppNavigator> navigatorProvider;

  public BaseRequestsFragment_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseRequestsFragment<S, VM> instance) {
    // The provider is queried on each call, so sharing of the navigator follows its binding.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.notification.request.BaseRequestsFragment.navigator")
  public static <S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>> void injectNavigator(
      BaseRequestsFragment<S, VM> instance, AppNavigator navigator) {
    // A direct assignment, so navigator must be visible to this package.
    instance.navigator = navigator;
  }
}
