/*
 * Fills ExhibitorFragment's navigator field. injectMembers takes one value from the provider on
 * each call and passes it to the static setter, which assigns the field.
 */
package com.dravono.apps.feature.exhibitors.details;

import com.dravono.apps.feature.exhibitors.ExhibitorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExhibitorFragment_MembersInjector implements MembersInjector<ExhibitorFragment> {
  private final Provider<ExhibitorNavigator> navigatorProvider;

  public ExhibitorFragment_MembersInjector(Provider<ExhibitorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ExhibitorFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.details.ExhibitorFragment.navigator")
  public static void injectNavigator(ExhibitorFragment instance, ExhibitorNavigator navigator) {
    // The field is assigned directly, so it must stay visible to this class, which is in the same
    // package.
    instance.navigator = navigator;
  }
}
