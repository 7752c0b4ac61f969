/*
 * Sets the navigator field of the linked exhibitors fragment for Dagger's member injection. Each
 * injectMembers call asks the constructor's provider for a navigator and writes it through the
 * static injectNavigator.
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
public final class ProgramLinkedExhibitorsFragment_MembersInjector implements MembersInjector<ProgramLinkedExhibitorsFragment> {
  private final Provider<SessionsNavigator> navigatorProvider;

  public ProgramLinkedExhibitorsFragment_MembersInjector(
      Provider<SessionsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProgramLinkedExhibitorsFragment instance) {
    // Must run before the first exhibitor tap: onExhibitorClicked reads this lateinit field to
    // build the exhibitor screen intent, and reading it unset throws.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.sessions.details.ProgramLinkedExhibitorsFragment.navigator")
  public static void injectNavigator(ProgramLinkedExhibitorsFragment instance,
      SessionsNavigator navigator) {
    instance.navigator = navigator;
  }
}
