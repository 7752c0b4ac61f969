/*
 * Dagger factory for RtmActionSendService. Each get pulls an RtmActionSender from its provider and
 * passes it to the RTM module, which turns the sender into the send service. The static create and
 * provide methods let component code either build the factory or call the provision directly. Both
 * routes end in the not-null check, so a null from the module throws at this point instead of
 * later in a consumer.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmActionSendService;
import com.dravono.apps.socket.service.RtmActionSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmActionSendServiceFactory implements Factory<RtmActionSendService> {
  private final Provider<RtmActionSender> actionSenderProvider;

  public RtmActionSendServiceFactory(Provider<RtmActionSender> actionSenderProvider) {
    this.actionSenderProvider = actionSenderProvider;
  }

  @Override
  public RtmActionSendService get() {
    return provideRtmActionSendService(actionSenderProvider.get());
  }

  public static RtmActionSendServiceFactory create(Provider<RtmActionSender> actionSenderProvider) {
    return new RtmActionSendServiceFactory(actionSenderProvider);
  }

  public static RtmActionSendService provideRtmActionSendService(RtmActionSender actionSender) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmActionSendService(actionSender));
  }
}
