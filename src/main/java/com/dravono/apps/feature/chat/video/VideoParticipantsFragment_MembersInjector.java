/*
 * Fills VideoParticipantsFragment's communicator field from a provider; injectMembers is what the
 * fragment-level injection path runs for an instance.
 */
package com.dravono.apps.feature.chat.video;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VideoParticipantsFragment_MembersInjector implements MembersInjector<VideoParticipantsFragment> {
  private final Provider<VideoCommunicator> communicatorProvider;

  public VideoParticipantsFragment_MembersInjector(Provider<VideoCommunicator> communicatorProvider) {
    this.communicatorProvider = communicatorProvider;
  }

  @Override
  public void injectMembers(VideoParticipantsFragment instance) {
    // Calls get on the provider once per injected instance, so scoping decides whether fragments
    // share a communicator.
    injectCommunicator(instance, communicatorProvider.get());
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.video.VideoParticipantsFragment.communicator")
  public static void injectCommunicator(VideoParticipantsFragment instance,
      VideoCommunicator communicator) {
    // Direct assignment needs the communicator field to be visible within this package.
    instance.communicator = communicator;
  }
}
