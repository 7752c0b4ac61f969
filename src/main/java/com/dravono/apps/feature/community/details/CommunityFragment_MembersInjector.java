/*
 * Fills CommunityFragment's actionsHandler and maskedPersonCommunicator fields from the two
 * providers given to the constructor. injectMembers takes one value from each provider,
 * actionsHandler first, and passes it to the static setters, which assign the fields directly, so
 * those fields must remain visible from this package.
 */
package com.dravono.apps.feature.community.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.dravono.apps.feature.people.person.MaskedPersonCommunicator;

@QualifierMetadata
@DaggerGenerated
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<ActionsHandler> actionsHandlerProvider;

  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  public CommunityFragment_MembersInjector(Provider<ActionsHandler> actionsHandlerProvider,
      Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider) {
    this.actionsHandlerProvider = actionsHandlerProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Each call asks the provider anew, so whether instances are shared depends on the scopes of
    // the bindings behind these providers.
    injectActionsHandler(instance, actionsHandlerProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.details.CommunityFragment.actionsHandler")
  public static void injectActionsHandler(CommunityFragment instance,
      ActionsHandler actionsHandler) {
    instance.actionsHandler = actionsHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.community.details.CommunityFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(CommunityFragment instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
