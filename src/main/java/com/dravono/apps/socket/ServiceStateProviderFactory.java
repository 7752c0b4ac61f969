package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.ServiceStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.rtm.ServiceWithState;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ServiceStateProviderFactory implements Factory<ServiceStateProvider> {
  public static ServiceStateProvider provideServiceStateProvider(
      ServiceWithState<RtmService> rtmService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideServiceStateProvider(rtmService));
  }
}
