/*
 * Sets EditSocialMediaFragment's communicator: injectMembers takes one value from the provider and
 * passes it to injectCommunicator, which assigns it.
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
public final class EditSocialMediaFragment_MembersInjector implements MembersInjector<EditSocialMediaFragment> {
  private final Provider<EditProfileCommunicator> communicatorProvider;

  public EditSocialMediaFragment_MembersInjector(
      Provider<EditProfileCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  /**
   * This must run before the fragment reads communicator; each call takes a new get() from the
   * provider.
   */
  @Override
  public void injectMembers(EditSocialMediaFragment instance) {
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment.communicator")
  public static void injectCommunicator(EditSocialMediaFragment instance,
      EditProfileCommunicator communicator) {
    instance.communicator = communicator;
  }
}
