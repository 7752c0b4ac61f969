package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmActionSendService;
import com.dravono.apps.socket.service.RtmActionSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmActionSendServiceFactory implements Factory<RtmActionSendService> {
  public static RtmActionSendService provideRtmActionSendService(RtmActionSender actionSender) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmActionSendService(actionSender));
  }
}
