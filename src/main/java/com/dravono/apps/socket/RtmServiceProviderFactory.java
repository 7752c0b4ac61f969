package com.dravono.apps.socket;

import android.app.Application;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.RtmServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.rtm.ServiceWithState;
import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class RtmServiceProviderFactory implements Factory<ServiceWithState<RtmService>> {
  public static ServiceWithState<RtmService> provideRtmServiceProvider(
      RtmServiceFactory serviceFactory, Application application, RtmServiceConfig rtmConfig,
      SchedulerProvider schedulerProvider) {
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmServiceProvider(serviceFactory, application, rtmConfig, schedulerProvider));
  }
}
