/*
 * Fills LoginWebViewActivity's two injected fields from Dagger providers. injectMembers takes one
 * value from each provider and writes loginLinkGenerator first, then navigator, through the static
 * helpers.
 */
package com.dravono.apps.feature.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import links.LoginLinkGenerator;

@QualifierMetadata
@DaggerGenerated
public final class LoginWebViewActivity_MembersInjector implements MembersInjector<LoginWebViewActivity> {
  private final Provider<LoginLinkGenerator> loginLinkGeneratorProvider;

  private final Provider<LoginNavigator> navigatorProvider;

  public LoginWebViewActivity_MembersInjector(
      Provider<LoginLinkGenerator> loginLinkGeneratorProvider,
      Provider<LoginNavigator> navigatorProvider) {
    this.loginLinkGeneratorProvider = loginLinkGeneratorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Calls get() on each provider on every injection; whether the same object comes back each time
   * depends on how that binding is scoped.
   */
  @Override
  public void injectMembers(LoginWebViewActivity instance) {
    injectLoginLinkGenerator(instance, loginLinkGeneratorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so LoginWebViewActivity.loginLinkGenerator must be visible from
   * this package; the annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.login.LoginWebViewActivity.loginLinkGenerator")
  public static void injectLoginLinkGenerator(LoginWebViewActivity instance,
      LoginLinkGenerator loginLinkGenerator) {
    instance.loginLinkGenerator = loginLinkGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.login.LoginWebViewActivity.navigator")
  public static void injectNavigator(LoginWebViewActivity instance, LoginNavigator navigator) {
    instance.navigator = navigator;
  }
}
