/*
 * Fills the three injected fields of a ProgramFilterFragment (date provider, navigator and program
 * communicator) from providers given at construction. injectMembers takes one value from each
 * provider and passes it to the matching static inject method, which writes the field straight
 * into the fragment. Callers that already hold a value can use those static methods on their own.
 * Nothing here checks for null, so whatever a provider returns is what the field receives.
 */
package com.dravono.apps.feature.sessions.list;

import com.dravono.apps.core.common.DateProvider;
import com.dravono.apps.feature.sessions.SessionsNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProgramFilterFragment_MembersInjector implements MembersInjector<ProgramFilterFragment> {
  /**
   * Providers are kept rather than their values, so one injector can serve any number of fragments
   * and each injection gets what the binding yields at that moment.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<SessionsNavigator> navigatorProvider;

  private final Provider<ProgramCommunicator> programCommunicatorProvider;

  public ProgramFilterFragment_MembersInjector(Provider<DateProvider> dateProvider,
      Provider<SessionsNavigator> navigatorProvider,
      Provider<ProgramCommunicator> programCommunicatorProvider) {
    this.dateProvider = dateProvider;
    this.navigatorProvider = navigatorProvider;
    this.programCommunicatorProvider = programCommunicatorProvider;
  }

  @Override
  public void injectMembers(ProgramFilterFragment instance) {
    // Each provider is asked once per call, so an unscoped binding gives every injected fragment
    // its own instance.
    injectDateProvider(instance, dateProvider.get());
    // Fields are written in a fixed order: date provider, navigator, then program communicator.
    injectNavigator(instance, navigatorProvider.get());
    injectProgramCommunicator(instance, programCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.dateProvider")
  public static void injectDateProvider(ProgramFilterFragment instance, DateProvider dateProvider) {
    // Plain field write, so the fragment's dateProvider must not be private, and its name must
    // match the signature string above, or this line no longer compiles.
    instance.dateProvider = dateProvider;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.navigator")
  public static void injectNavigator(ProgramFilterFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.list.ProgramFilterFragment.programCommunicator")
  public static void injectProgramCommunicator(ProgramFilterFragment instance,
      ProgramCommunicator programCommunicator) {
    instance.programCommunicator = programCommunicator;
  }
}
