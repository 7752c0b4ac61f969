/*
 * Injects WelcomeActivity's single field, navigtor, with a LoginNavigator taken from the provider.
 * injectNavigtor writes the field directly, so the field must be visible within this package.
 */
package com.dravono.apps.feature.login.welcome;

import com.dravono.apps.feature.login.LoginNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<LoginNavigator> navigatorProvider;

  public WelcomeActivity_MembersInjector(Provider<LoginNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Dagger calls this with the activity to fill; each call fetches a fresh value from the provider
   * and overwrites navigtor.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectNavigtor(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.login.welcome.WelcomeActivity.navigtor")
  public static void injectNavigtor(WelcomeActivity instance, LoginNavigator navigator) {
    instance.navigtor = navigator;
  }
}
