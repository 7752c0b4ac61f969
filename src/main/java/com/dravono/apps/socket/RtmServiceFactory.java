package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.rtm.ServiceWithState;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmServiceFactory implements Factory<RtmService> {
  public static RtmService provideRtmService(ServiceWithState<RtmService> rtmService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmService(rtmService));
  }
}
