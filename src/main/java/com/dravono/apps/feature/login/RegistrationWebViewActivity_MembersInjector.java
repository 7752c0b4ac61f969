/*
 * Gives RegistrationWebViewActivity a RegistrationLinkGenerator in its loginLinkGenerator field
 * and a LoginNavigator in its navigator field. Each value is taken from its own provider whenever
 * injectMembers runs.
 */
package com.dravono.apps.feature.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import links.RegistrationLinkGenerator;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationWebViewActivity_MembersInjector implements MembersInjector<RegistrationWebViewActivity> {
  /**
   * Supplies the RegistrationLinkGenerator that injectLoginLinkGenerator stores in the activity's
   * loginLinkGenerator field.
   */
  private final Provider<RegistrationLinkGenerator> loginLinkGeneratorProvider;

  private final Provider<LoginNavigator> navigatorProvider;

  public RegistrationWebViewActivity_MembersInjector(
      Provider<RegistrationLinkGenerator> loginLinkGeneratorProvider,
      Provider<LoginNavigator> navigatorProvider) {
    this.loginLinkGeneratorProvider = loginLinkGeneratorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The link generator is set before the navigator. Both providers are queried on every call, so
   * injecting the same activity twice replaces both fields.
   */
  @Override
  public void injectMembers(RegistrationWebViewActivity instance) {
    injectLoginLinkGenerator(instance, loginLinkGeneratorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.login.RegistrationWebViewActivity.loginLinkGenerator")
  public static void injectLoginLinkGenerator(RegistrationWebViewActivity instance,
      RegistrationLinkGenerator loginLinkGenerator) {
    instance.loginLinkGenerator = loginLinkGenerator;
  }

  /**
   * Direct field write, so navigator must be visible within this package; the annotation names the
   * field being filled.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.login.RegistrationWebViewActivity.navigator")
  public static void injectNavigator(RegistrationWebViewActivity instance,
      LoginNavigator navigator) {
    instance.navigator = navigator;
  }
}
