/*
 * Unwraps a plain RtmService from the ServiceWithState wrapper. Each get fetches the wrapper from
 * its provider and passes it to the RTM module, then null-checks the result. The wrapper binding
 * is singleton-scoped in RtmServiceProviderFactory, so repeated calls start from the same wrapper
 * even though this factory keeps nothing itself.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import app.rtm.ServiceWithState;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmServiceFactory implements Factory<RtmService> {
  private final Provider<ServiceWithState<RtmService>> rtmServiceProvider;

  public RtmServiceFactory(Provider<ServiceWithState<RtmService>> rtmServiceProvider) {
    this.rtmServiceProvider = rtmServiceProvider;
  }

  @Override
  public RtmService get() {
    return provideRtmService(rtmServiceProvider.get());
  }

  public static RtmServiceFactory create(Provider<ServiceWithState<RtmService>> rtmServiceProvider) {
    return new RtmServiceFactory(rtmServiceProvider);
  }

  public static RtmService provideRtmService(ServiceWithState<RtmService> rtmService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmService(rtmService));
  }
}
