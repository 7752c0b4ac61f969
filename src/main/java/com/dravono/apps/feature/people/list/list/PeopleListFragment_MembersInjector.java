/*
 * A Dagger members injector for PeopleListFragment. The constructor only stores the three
 * providers. injectMembers later takes one value from each provider and passes it to the matching
 * static setter, which writes the field on the fragment. The setters can also be called alone to
 * set a single field. The class keeps no state beyond the providers.
 */
package com.dravono.apps.feature.people.list.list;

import com.dravono.apps.core.data.PreferencesManager;
import com.dravono.apps.core.ui.base.filter.FilterCommunicator;
import com.dravono.apps.feature.people.PeopleNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills PeopleListFragment's navigator, preferenceManager and filterCommunicator fields from their
 * providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class PeopleListFragment_MembersInjector implements MembersInjector<PeopleListFragment> {
  private final Provider<PeopleNavigator> navigatorProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<FilterCommunicator> filterCommunicatorProvider;

  /**
   * Providers are stored without calling get(), so no binding is resolved until injectMembers
   * runs.
   */
  public PeopleListFragment_MembersInjector(Provider<PeopleNavigator> navigatorProvider,
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<FilterCommunicator> filterCommunicatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.filterCommunicatorProvider = filterCommunicatorProvider;
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    // Each provider's get() runs once per call, in this order. Calling injectMembers again
    // overwrites all three fields.
    injectNavigator(instance, navigatorProvider.get());
    // The fields are written one after another. If a later get() throws, navigator stays set and
    // the fields after the failing one are left as they were.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFilterCommunicator(instance, filterCommunicatorProvider.get());
  }

  /**
   * The static setters assign the field directly, so each field must stay non-private and visible
   * to this package.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.navigator")
  public static void injectNavigator(PeopleListFragment instance, PeopleNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The annotation string names the field preferenceManager, which is spelled differently from the
   * parameter preferencesManager. It must track the field name.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.preferenceManager")
  public static void injectPreferenceManager(PeopleListFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferenceManager = preferencesManager;
  }

  /**
   * This is the communicator that the fragment's filter UI shares with the view model, which gets
   * its own through initialize.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.list.list.PeopleListFragment.filterCommunicator")
  public static void injectFilterCommunicator(PeopleListFragment instance,
      FilterCommunicator filterCommunicator) {
    instance.filterCommunicator = filterCommunicator;
  }
}
