/*
 * Fills MeFragment's two injected fields: injectMembers takes one value from each provider held
 * since construction and hands it to a static setter that writes the field directly.
 */
package com.dravono.apps.android.ui.me;

import com.dravono.apps.feature.people.person.MaskedPersonCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import config.AppConfig;

@DaggerGenerated
@QualifierMetadata
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  private final Provider<AppConfig> configProvider;

  public MeFragment_MembersInjector(Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider,
      Provider<AppConfig> configProvider) {
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Each provider is asked anew per injection, so sharing across fragments follows that
    // provider's scope.
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.me.MeFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(MeFragment instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    // Direct assignment with no null check, which needs the field visible from this package.
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.me.MeFragment.config")
  public static void injectConfig(MeFragment instance, AppConfig config) {
    // Overwrites any config set earlier on the same instance.
    instance.config = config;
  }
}
