/*
 * Fills the navigator field of a BookmarkedExhibitorsListFragment. injectMembers takes one
 * BrileDorNavigator from the provider and passes it to the static injectNavigator, which can also
 * be called directly with an instance obtained elsewhere.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import com.dravono.apps.feature.briledor.BrileDorNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookmarkedExhibitorsListFragment_MembersInjector implements MembersInjector<BookmarkedExhibitorsListFragment> {
  private final Provider<BrileDorNavigator> navigatorProvider;

  public BookmarkedExhibitorsListFragment_MembersInjector(Provider<BrileDorNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BookmarkedExhibitorsListFragment instance) {
    // The provider is queried on every call, so whether repeated injections share one navigator
    // depends on how the BrileDorNavigator binding is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.briledor.exhibitor.BookmarkedExhibitorsListFragment.navigator")
  public static void injectNavigator(BookmarkedExhibitorsListFragment instance,
      BrileDorNavigator navigator) {
    instance.navigator = navigator;
  }
}
