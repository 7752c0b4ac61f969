/*
 * Sets the communicator and navigator fields of a program fragment for Dagger's member injection.
 * The constructor keeps one provider for each field. Each injectMembers call takes one value from
 * each provider and writes it into the instance, communicator first, then navigator.
 */
package com.dravono.apps.feature.sessions.details;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramFragment_MembersInjector implements MembersInjector<ProgramFragment> {
  private final Provider<HomeButtonPressedHolder> communicatorProvider;

  private final Provider<SessionsNavigator> navigatorProvider;

  public ProgramFragment_MembersInjector(Provider<HomeButtonPressedHolder> communicatorProvider,
      Provider<SessionsNavigator> navigatorProvider) {
    this.communicatorProvider = communicatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProgramFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
    // Neither write reads the other field, so the order only decides which provider is asked
    // first.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramFragment.communicator")
  public static void injectCommunicator(ProgramFragment instance,
      HomeButtonPressedHolder communicator) {
    instance.communicator = communicator;
  }

  /**
   * Each field has its own static setter, so injection code elsewhere can set one field alone; the
   * field must not be private.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramFragment.navigator")
  public static void injectNavigator(ProgramFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }
}
