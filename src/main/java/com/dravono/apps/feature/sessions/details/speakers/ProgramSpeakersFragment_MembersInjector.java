/*
 * Sets the navigator field of a program speakers fragment for Dagger's member injection. The
 * constructor stores the provider, and injectMembers takes one navigator from it per instance and
 * passes it to the static injectNavigator.
 */
package com.dravono.apps.feature.sessions.details.speakers;

import com.dravono.apps.feature.sessions.SessionsNavigator;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgramSpeakersFragment_MembersInjector implements MembersInjector<ProgramSpeakersFragment> {
  private final Provider<SessionsNavigator> navigatorProvider;

  public ProgramSpeakersFragment_MembersInjector(Provider<SessionsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProgramSpeakersFragment instance) {
    // The provider is called once for each injected fragment, not once for the injector.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.speakers.ProgramSpeakersFragment.navigator")
  public static void injectNavigator(ProgramSpeakersFragment instance, SessionsNavigator navigator) {
    instance.navigator = navigator;
  }
}
