/*
 * Derives a ServiceStateProvider from the shared ServiceWithState<RtmService>. Each get fetches
 * the wrapper and hands it to the RTM module, and a null result fails the not-null check. It reads
 * the same binding as RtmServiceFactory, so the state provider and the plain service both come
 * from the one singleton-scoped wrapper. The factory itself is unscoped and caches nothing between
 * calls.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.ServiceStateProvider;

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
public final class ServiceStateProviderFactory implements Factory<ServiceStateProvider> {
  private final Provider<ServiceWithState<RtmService>> rtmServiceProvider;

  public ServiceStateProviderFactory(Provider<ServiceWithState<RtmService>> rtmServiceProvider) {
    this.rtmServiceProvider = rtmServiceProvider;
  }

  @Override
  public ServiceStateProvider get() {
    return provideServiceStateProvider(rtmServiceProvider.get());
  }

  public static ServiceStateProviderFactory create(Provider<ServiceWithState<RtmService>> rtmServiceProvider) {
    return new ServiceStateProviderFactory(rtmServiceProvider);
  }

  public static ServiceStateProvider provideServiceStateProvider(
      ServiceWithState<RtmService> rtmService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideServiceStateProvider(rtmService));
  }
}
