/*
 * Fills the three injected fields of EditBioFragment: the exception handler, the communicator and
 * the image selector. injectMembers takes one value from each provider and passes it to a static
 * setter, in that order. Each setter can also be called alone to set a single field. Every call
 * asks the providers again, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.core.ui.utils.ImageSelector;
import com.dravono.apps.feature.people.edit.EditProfileCommunicator;

import app.res.ExceptionHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditBioFragment_MembersInjector implements MembersInjector<EditBioFragment> {
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<EditProfileCommunicator> communicatorProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  public EditBioFragment_MembersInjector(Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<EditProfileCommunicator> communicatorProvider,
      Provider<ImageSelector> imageSelectorProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.communicatorProvider = communicatorProvider;
    this.imageSelectorProvider = imageSelectorProvider;
  }

  /**
   * This must run before the fragment reads any of the three fields; until then they hold no
   * injected value.
   */
  @Override
  public void injectMembers(EditBioFragment instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes; the setter assigns the
   * field directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.exceptionHandler")
  public static void injectExceptionHandler(EditBioFragment instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.communicator")
  public static void injectCommunicator(EditBioFragment instance,
      EditProfileCommunicator communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditBioFragment.imageSelector")
  public static void injectImageSelector(EditBioFragment instance, ImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }
}
