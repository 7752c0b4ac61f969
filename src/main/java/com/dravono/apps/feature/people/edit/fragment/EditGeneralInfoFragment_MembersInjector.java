/*
 * Fills EditGeneralInfoFragment's three injected fields: the temporary file manager, the URI
 * generator and the communicator. injectMembers takes one value from each provider in that order
 * and assigns it through the matching static setter. The setters write the fields directly and can
 * also be called one at a time. Each call asks the providers again, so whether instances are
 * shared depends on the providers' scopes.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.EditProfileCommunicator;

import tmpfiles.TmpFileManager;
import uri.UriGenerator;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditGeneralInfoFragment_MembersInjector implements MembersInjector<EditGeneralInfoFragment> {
  private final Provider<TmpFileManager> tmpFileManagerProvider;

  private final Provider<UriGenerator> uriGeneratorProvider;

  private final Provider<EditProfileCommunicator> communicatorProvider;

  public EditGeneralInfoFragment_MembersInjector(Provider<TmpFileManager> tmpFileManagerProvider,
      Provider<UriGenerator> uriGeneratorProvider,
      Provider<EditProfileCommunicator> communicatorProvider) {
    this.tmpFileManagerProvider = tmpFileManagerProvider;
    this.uriGeneratorProvider = uriGeneratorProvider;
    this.communicatorProvider = communicatorProvider;
  }

  /**
   * This must run before the fragment uses any of these fields; until then they hold no injected
   * value.
   */
  @Override
  public void injectMembers(EditGeneralInfoFragment instance) {
    injectTmpFileManager(instance, tmpFileManagerProvider.get());
    injectUriGenerator(instance, uriGeneratorProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  /**
   * The annotation records the full name of the field written; the field must be visible to this
   * class for the direct assignment.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.tmpFileManager")
  public static void injectTmpFileManager(EditGeneralInfoFragment instance,
      TmpFileManager tmpFileManager) {
    instance.tmpFileManager = tmpFileManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.uriGenerator")
  public static void injectUriGenerator(EditGeneralInfoFragment instance,
      UriGenerator uriGenerator) {
    instance.uriGenerator = uriGenerator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment.communicator")
  public static void injectCommunicator(EditGeneralInfoFragment instance,
      EditProfileCommunicator communicator) {
    instance.communicator = communicator;
  }
}
