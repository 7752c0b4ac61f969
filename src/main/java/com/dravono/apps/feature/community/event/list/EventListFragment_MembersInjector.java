/*
 * Fills EventListFragment's personRepository field for Dagger from a provider held since
 * construction. Each injectMembers call asks the provider for a MaskedPersonCommunicator and hands
 * it to the static setter.
 */
package com.dravono.apps.feature.community.event.list;

import com.dravono.apps.feature.people.person.MaskedPersonCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  /**
   * Read once per injectMembers call rather than at construction, so whether fragments share one
   * instance depends on how the provider is bound.
   */
  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  public EventListFragment_MembersInjector(Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider) {
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    injectPersonRepository(instance, maskedPersonCommunicatorProvider.get());
  }

  /**
   * The field is named personRepository but receives the MaskedPersonCommunicator. The static form
   * lets a caller inject a given instance without going through the provider.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.community.event.list.EventListFragment.personRepository")
  public static void injectPersonRepository(EventListFragment instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    instance.personRepository = maskedPersonCommunicator;
  }
}
