/*
 * Sets TermsAndConditionsActivity's injected field: injectMembers draws a
 * TermsAndConditionsViewModelFactory from the provider held since construction and passes it to
 * the static setter, which writes the field directly.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory> termsAndConditionsViewModelFactoryProvider;

  public TermsAndConditionsActivity_MembersInjector(
      Provider<TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory> termsAndConditionsViewModelFactoryProvider) {
    this.termsAndConditionsViewModelFactoryProvider = termsAndConditionsViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // Calls get() anew on every injection, so whether activities share one factory depends on the
    // provider's scope.
    injectTermsAndConditionsViewModelFactory(instance, termsAndConditionsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity.termsAndConditionsViewModelFactory")
  public static void injectTermsAndConditionsViewModelFactory(
      TermsAndConditionsActivity instance,
      TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory termsAndConditionsViewModelFactory) {
    // Plain assignment with no null check, which needs the field visible from this package.
    instance.termsAndConditionsViewModelFactory = termsAndConditionsViewModelFactory;
  }
}
