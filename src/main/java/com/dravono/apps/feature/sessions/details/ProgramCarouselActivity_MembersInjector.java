/*
 * Sets the communicator field of a program carousel activity for Dagger's member injection. The
 * constructor keeps a provider; each injectMembers call takes one holder from it and writes it
 * into the instance through the static injectCommunicator.
 */
package com.dravono.apps.feature.sessions.details;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramCarouselActivity_MembersInjector implements MembersInjector<ProgramCarouselActivity> {
  private final Provider<HomeButtonPressedHolder> communicatorProvider;

  public ProgramCarouselActivity_MembersInjector(Provider<HomeButtonPressedHolder> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(ProgramCarouselActivity instance) {
    // The provider is read only when an instance is injected, not when the injector is built.
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramCarouselActivity.communicator")
  public static void injectCommunicator(ProgramCarouselActivity instance,
      HomeButtonPressedHolder communicator) {
    instance.communicator = communicator;
  }
}
