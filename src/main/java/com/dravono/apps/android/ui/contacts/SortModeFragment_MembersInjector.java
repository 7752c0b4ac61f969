/*
 * Injects the single communicator field of a SortModeFragment. injectMembers gets a
 * ContactsSortModeStore from the provider passed to the constructor and passes it to a static
 * setter that assigns the field directly.
 */
package com.dravono.apps.android.ui.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SortModeFragment_MembersInjector implements MembersInjector<SortModeFragment> {
  @Override
  public void injectMembers(SortModeFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.android.ui.contacts.SortModeFragment.communicator")
  public static void injectCommunicator(SortModeFragment instance,
      ContactsSortModeStore communicator) {
    // Direct assignment means SortModeFragment.communicator must stay non-private.
    instance.communicator = communicator;
  }

  private final Provider<ContactsSortModeStore> communicatorProvider;

  public SortModeFragment_MembersInjector(Provider<ContactsSortModeStore> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }
}
