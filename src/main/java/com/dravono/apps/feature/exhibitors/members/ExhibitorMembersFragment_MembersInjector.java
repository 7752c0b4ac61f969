/*
 * Supplies an ExhibitorMembersFragment's navigator: the constructor keeps a provider, and
 * injectMembers takes a navigator from it and passes it to the static injectNavigator, which
 * assigns the fragment's field.
 */
package com.dravono.apps.feature.exhibitors.members;

import com.dravono.apps.feature.exhibitors.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ExhibitorMembersFragment_MembersInjector implements MembersInjector<ExhibitorMembersFragment> {
  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorMembersFragment_MembersInjector(Provider<ExhibitorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorMembersFragment instance) {
    // The provider is asked anew on each call, so whether two injected fragments share one
    // navigator is decided by the navigator's binding, not here.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.members.ExhibitorMembersFragment.navigator")
  public static void injectNavigator(ExhibitorMembersFragment instance, ExhibitorNavigator navigator) {
    instance.navigator = navigator;
  }
}
