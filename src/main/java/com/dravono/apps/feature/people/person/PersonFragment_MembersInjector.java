/*
 * Fills PersonFragment's downloadManager, peopleNavigator and maskedPersonCommunicator fields. The
 * constructor stores one provider per field. Then injectMembers takes one instance from each
 * provider and passes it to that field's static setter. The setters can also be called on their
 * own to set a single field.
 */
package com.dravono.apps.feature.people.person;

import com.dravono.apps.feature.people.PeopleNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import download.DownloadManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  /**
   * Source for the downloadManager field; it is queried once per injectMembers call.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PeopleNavigator> peopleNavigatorProvider;

  private final Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider;

  public PersonFragment_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<PeopleNavigator> peopleNavigatorProvider,
      Provider<MaskedPersonCommunicator> maskedPersonCommunicatorProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.peopleNavigatorProvider = peopleNavigatorProvider;
    this.maskedPersonCommunicatorProvider = maskedPersonCommunicatorProvider;
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    // Fields are set in this order: download manager, then navigator, then communicator. Whether
    // each provider returns a shared or fresh instance depends on its binding's scope.
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectPeopleNavigator(instance, peopleNavigatorProvider.get());
    injectMaskedPersonCommunicator(instance, maskedPersonCommunicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.downloadManager")
  public static void injectDownloadManager(PersonFragment instance, DownloadManager downloadManager) {
    // Each setter writes the field directly, so these fields must stay non-private and visible
    // from this package.
    instance.downloadManager = downloadManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.peopleNavigator")
  public static void injectPeopleNavigator(PersonFragment instance, PeopleNavigator peopleNavigator) {
    instance.peopleNavigator = peopleNavigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.person.PersonFragment.maskedPersonCommunicator")
  public static void injectMaskedPersonCommunicator(PersonFragment instance,
      MaskedPersonCommunicator maskedPersonCommunicator) {
    instance.maskedPersonCommunicator = maskedPersonCommunicator;
  }
}
