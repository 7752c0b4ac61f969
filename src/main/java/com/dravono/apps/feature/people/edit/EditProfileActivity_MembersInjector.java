/*
 * Sets EditProfileActivity's communicator and stringResourceProvider fields. injectMembers takes
 * one value from each provider, communicator first, and assigns it through the matching static
 * helper. Each helper can also be called on its own for a single field.
 */
package com.dravono.apps.feature.people.edit;

import com.dravono.apps.core.common.StringResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * get is called once per injectMembers call. Whether it returns a new or shared instance depends
   * on the binding's scope.
   */
  private final Provider<EditProfileCommunicator> communicatorProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public EditProfileActivity_MembersInjector(Provider<EditProfileCommunicator> communicatorProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.communicatorProvider = communicatorProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    injectCommunicator(instance, communicatorProvider.get());
    injectStringResourceProvider(instance, stringResourceProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.EditProfileActivity.communicator")
  public static void injectCommunicator(EditProfileActivity instance,
      EditProfileCommunicator communicator) {
    // This is a direct field write from another class, so the field cannot be private in
    // EditProfileActivity.
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.EditProfileActivity.stringResourceProvider")
  public static void injectStringResourceProvider(EditProfileActivity instance,
      StringResourceProvider stringResourceProvider) {
    // Same rule: stringResourceProvider must stay accessible within the package.
    instance.stringResourceProvider = stringResourceProvider;
  }
}
