/*
 * Fills VonageVideoActivity's vonageViewModelFactory and communicator fields from two providers.
 * injectMembers fetches one value from each and hands it to a static setter that assigns the field
 * directly, so those fields must be visible within this package.
 */
package com.dravono.apps.feature.chat.video;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VonageVideoActivity_MembersInjector implements MembersInjector<VonageVideoActivity> {
  private final Provider<VonageVideoViewModel.VonageVideoViewModelFactory> vonageViewModelFactoryProvider;

  private final Provider<VideoCommunicator> communicatorProvider;

  public VonageVideoActivity_MembersInjector(Provider<VonageVideoViewModel.VonageVideoViewModelFactory> vonageViewModelFactoryProvider,
      Provider<VideoCommunicator> communicatorProvider) {
    this.vonageViewModelFactoryProvider = vonageViewModelFactoryProvider;
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(VonageVideoActivity instance) {
    // The factory is set before the communicator; each provider's get is called exactly once per
    // injectMembers call.
    injectVonageViewModelFactory(instance, vonageViewModelFactoryProvider.get());
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VonageVideoActivity.vonageViewModelFactory")
  public static void injectVonageViewModelFactory(VonageVideoActivity instance,
      VonageVideoViewModel.VonageVideoViewModelFactory vonageViewModelFactory) {
    // The annotation above records the fully qualified field this setter writes.
    instance.vonageViewModelFactory = vonageViewModelFactory;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VonageVideoActivity.communicator")
  public static void injectCommunicator(VonageVideoActivity instance,
      VideoCommunicator communicator) {
    instance.communicator = communicator;
  }
}
