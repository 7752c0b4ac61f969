package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.core.ui.utils.ImageSelector;
import com.dravono.apps.feature.people.edit.EditProfileCommunicator;

import app.res.ExceptionHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Fills EditCustomFieldsFragment's exception handler, communicator and image selector fields.
 * injectMembers takes one value from each provider and passes it to the matching static setter, in
 * that order. The setters write the fields directly and can also be used one at a time. Each call
 * asks the providers again, so any sharing of instances between pages comes from how the providers
 * are scoped.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditCustomFieldsFragment_MembersInjector implements MembersInjector<EditCustomFieldsFragment> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<EditProfileCommunicator> communicatorProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  public EditCustomFieldsFragment_MembersInjector(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<EditProfileCommunicator> communicatorProvider,
      Provider<ImageSelector> imageSelectorProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.communicatorProvider = communicatorProvider;
    this.imageSelectorProvider = imageSelectorProvider;
  }

  /**
   * This must run before the fragment reads these fields; until then they hold no injected value.
   */
  @Override
  public void injectMembers(EditCustomFieldsFragment instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
  }

  /**
   * The annotation names the exact field written. Renaming the fragment's field requires this
   * setter to match it.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.exceptionHandler")
  public static void injectExceptionHandler(EditCustomFieldsFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.communicator")
  public static void injectCommunicator(EditCustomFieldsFragment instance,
      EditProfileCommunicator communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditCustomFieldsFragment.imageSelector")
  public static void injectImageSelector(EditCustomFieldsFragment instance,
      ImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }
}
