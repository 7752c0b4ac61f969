/*
 * Exposes RtmSubscribeServiceImpl under the RtmSubscribeService interface. Each get takes the
 * implementation from its provider and returns what the RTM module's provide method makes of it,
 * after a not-null check. The factory is unscoped and stores nothing, so every get asks the
 * provider again. The static create and provideRtmSubscribeService let component code choose
 * between building the factory and calling the provision inline.
 */
package com.dravono.apps.socket;

import com.dravono.apps.socket.service.RtmSubscribeService;
import com.dravono.apps.socket.service.RtmSubscribeServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RtmSubscribeServiceFactory implements Factory<RtmSubscribeService> {
  private final Provider<RtmSubscribeServiceImpl> subscribeServiceProvider;

  public RtmSubscribeServiceFactory(Provider<RtmSubscribeServiceImpl> subscribeServiceProvider) {
    this.subscribeServiceProvider = subscribeServiceProvider;
  }

  @Override
  public RtmSubscribeService get() {
    return provideRtmSubscribeService(subscribeServiceProvider.get());
  }

  public static RtmSubscribeServiceFactory create(Provider<RtmSubscribeServiceImpl> subscribeServiceProvider) {
    return new RtmSubscribeServiceFactory(subscribeServiceProvider);
  }

  public static RtmSubscribeService provideRtmSubscribeService(RtmSubscribeServiceImpl subscribeService) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmSubscribeService(subscribeService));
  }
}
