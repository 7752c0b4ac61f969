/*
 * Fills the two injected fields of a ContactsFragment from providers given to the constructor.
 * injectMembers asks each provider for a value and hands it to a static setter that writes the
 * field directly.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import download.DownloadManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  @Override
  public void injectMembers(ContactsFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Writes the field directly, so ContactsFragment.communicator must not be private; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.ContactsFragment.communicator")
  public static void injectCommunicator(ContactsFragment instance,
      ContactsSortModeStore communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.ContactsFragment.downloadManager")
  public static void injectDownloadManager(ContactsFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  private final Provider<ContactsSortModeStore> communicatorProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public ContactsFragment_MembersInjector(Provider<ContactsSortModeStore> communicatorProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.communicatorProvider = communicatorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }
}
