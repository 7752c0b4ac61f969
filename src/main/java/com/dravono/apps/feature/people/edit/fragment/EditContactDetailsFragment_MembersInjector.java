/*
 * Sets EditContactDetailsFragment's communicator field: injectMembers takes one value from the
 * provider and assigns it through injectCommunicator.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.EditProfileCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditContactDetailsFragment_MembersInjector implements MembersInjector<EditContactDetailsFragment> {
  private final Provider<EditProfileCommunicator> communicatorProvider;

  public EditContactDetailsFragment_MembersInjector(
      Provider<EditProfileCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  /**
   * Each call runs get() again; whether this page shares a communicator with the other editor
   * pages depends on the provider's scope.
   */
  @Override
  public void injectMembers(EditContactDetailsFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment.communicator")
  public static void injectCommunicator(EditContactDetailsFragment instance,
      EditProfileCommunicator communicator) {
    instance.communicator = communicator;
  }
}
