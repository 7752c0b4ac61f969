/*
 * Fills the navigator field of NotificationsFragment from a Provider of AppNavigator.
 * injectMembers fetches a value and passes it to the static injectNavigator, which writes the
 * field directly.
 */
package com.dravono.apps.android.ui.notification;

import com.dravono.apps.android.AppNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<AppNavigator> navigatorProvider;

  public NotificationsFragment_MembersInjector(Provider<AppNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // get runs on every injection, so whether two fragments share a navigator depends on how
    // AppNavigator is bound.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.notification.NotificationsFragment.navigator")
  public static void injectNavigator(NotificationsFragment instance, AppNavigator navigator) {
    // A direct field write, so navigator cannot be private.
    instance.navigator = navigator;
  }
}
