package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmSubscribeService;
import com.dravono.apps.socket.service.RtmSubscribeServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmSubscribeServiceFactory implements Factory<RtmSubscribeService> {
  public static RtmSubscribeService provideRtmSubscribeService(RtmSubscribeServiceImpl subscribeService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmSubscribeService(subscribeService));
  }
}
