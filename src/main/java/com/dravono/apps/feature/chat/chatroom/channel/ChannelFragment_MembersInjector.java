/*
 * Fills the four injected fields of a ChannelFragment from providers. injectMembers takes one
 * value from each Provider in a fixed order (communicator, navigator, download manager, image
 * selector) and passes each to a static setter that assigns the field directly, so those fields
 * must be reachable from this package. Each setter can also be called alone to set just one field.
 */
package com.dravono.apps.feature.chat.chatroom.channel;

import com.dravono.apps.core.ui.utils.ImageSelector;
import com.dravono.apps.feature.chat.ChatNavigator;
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import downloads.FileDownloader;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  /**
   * Providers are held instead of values, so get() runs at injection time and the component's
   * binding decides whether instances are shared.
   */
  private final Provider<ChatRoomCommunicator> communicatorProvider;

  private final Provider<ChatNavigator> navigatorProvider;

  private final Provider<FileDownloader> downloadManagerProvider;

  private final Provider<ImageSelector> imageSelectorProvider;

  public ChannelFragment_MembersInjector(Provider<ChatRoomCommunicator> communicatorProvider,
      Provider<ChatNavigator> navigatorProvider,
      Provider<FileDownloader> downloadManagerProvider,
      Provider<ImageSelector> imageSelectorProvider) {
    this.communicatorProvider = communicatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.imageSelectorProvider = imageSelectorProvider;
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // Each value is fetched just before its write; if a provider throws, the fields after it stay
    // unset.
    injectCommunicator(instance, communicatorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectImageSelector(instance, imageSelectorProvider.get());
  }

  /**
   * The annotation names the target field; the setter overwrites it with no null check, so calling
   * it again replaces the earlier value.
   */
  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.communicator")
  public static void injectCommunicator(ChannelFragment instance,
      ChatRoomCommunicator communicator) {
    instance.communicator = communicator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.navigator")
  public static void injectNavigator(ChannelFragment instance, ChatNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.downloadManager")
  public static void injectDownloadManager(ChannelFragment instance,
      FileDownloader downloadManager) {
    instance.downloadManager = downloadManager;
  }

  @InjectedFieldSignature("com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment.imageSelector")
  public static void injectImageSelector(ChannelFragment instance, ImageSelector imageSelector) {
    instance.imageSelector = imageSelector;
  }
}
