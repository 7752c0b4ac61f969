/*
 * Fills PersonMaskFragment's maskedPersonCommunicator field. injectMembers takes one instance from
 * the provider and passes it to a static setter, which can also be called on its own with any
 * value.
 */
package com.dravono.apps.feature.people.mask;

import com.dravono.apps.feature.people.person.MaskedPersonCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonMaskFragment_MembersInjector implements MembersInjector<PersonMaskFragment> {
  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  public PersonMaskFragment_MembersInjector(Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider) {
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(PersonMaskFragment instance) {
    // The provider is queried on each call, so whether fragments share one communicator depends on
    // how its binding is scoped.
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.mask.PersonMaskFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(PersonMaskFragment instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    // Writes the field directly, so it must be visible from this package and not private.
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
