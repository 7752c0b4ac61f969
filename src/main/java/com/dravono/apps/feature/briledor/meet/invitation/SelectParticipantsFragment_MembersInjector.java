/*
 * Sets the participantsViewModelFactory field of a SelectParticipantsFragment from a provider.
 * injectMembers takes one factory from the provider per call and hands it to the static setter,
 * which callers can also use directly to assign the field.
 */
package com.dravono.apps.feature.briledor.meet.invitation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectParticipantsFragment_MembersInjector implements MembersInjector<SelectParticipantsFragment> {
  private final Provider<SelectParticipantsViewModel.SelectParticipantsViewModelFactory> participantsViewModelFactoryProvider;

  public SelectParticipantsFragment_MembersInjector(
      Provider<SelectParticipantsViewModel.SelectParticipantsViewModelFactory> participantsViewModelFactoryProvider) {
    this.participantsViewModelFactoryProvider = participantsViewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectParticipantsFragment instance) {
    // The provider is asked on every call, so each fragment instance receives whatever factory the
    // binding yields at that moment.
    injectParticipantsViewModelFactory(instance, participantsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragment.participantsViewModelFactory")
  public static void injectParticipantsViewModelFactory(SelectParticipantsFragment instance,
      SelectParticipantsViewModel.SelectParticipantsViewModelFactory participantsViewModelFactory) {
    // Direct field assignment, which needs the field to be visible from this package rather than
    // private.
    instance.participantsViewModelFactory = participantsViewModelFactory;
  }
}
