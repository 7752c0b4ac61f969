/*
 * Produces the ServiceWithState<RtmService> that RtmServiceFactory and ServiceStateProviderFactory
 * both consume. On get, it takes an RtmServiceFactory, the Application, the RtmServiceConfig and a
 * SchedulerProvider from its four providers in that order. It passes all four to the RTM module,
 * which assembles the wrapper, and the not-null check then guards the result. The factory holds no
 * instance, so caching is left to the component according to the scope declared below.
 */
package com.dravono.apps.socket;

import android.app.Application;

import com.dravono.apps.socket.service.RtmService;
import com.dravono.apps.socket.service.RtmServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import app.rtm.ServiceWithState;
import schedulers.SchedulerProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class RtmServiceProviderFactory implements Factory<ServiceWithState<RtmService>> {
  private final Provider<RtmServiceFactory> serviceFactoryProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<RtmServiceConfig> rtmConfigProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RtmServiceProviderFactory(Provider<RtmServiceFactory> serviceFactoryProvider, Provider<Application> applicationProvider, Provider<RtmServiceConfig> rtmConfigProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.rtmConfigProvider = rtmConfigProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ServiceWithState<RtmService> get() {
    // All four dependencies are resolved on every call, and each must be bound in the component or
    // the graph will not build.
    return provideRtmServiceProvider(serviceFactoryProvider.get(), applicationProvider.get(), rtmConfigProvider.get(), schedulerProviderProvider.get());
  }

  public static RtmServiceProviderFactory create(Provider<RtmServiceFactory> serviceFactoryProvider, Provider<Application> applicationProvider, Provider<RtmServiceConfig> rtmConfigProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new RtmServiceProviderFactory(serviceFactoryProvider, applicationProvider, rtmConfigProvider, schedulerProviderProvider);
  }

  public static ServiceWithState<RtmService> provideRtmServiceProvider(
      RtmServiceFactory serviceFactory, Application application, RtmServiceConfig rtmConfig,
      SchedulerProvider schedulerProvider) {
    // A null from the module throws here with a message naming the provides method.
    return Preconditions.checkNotNullFromProvides(RtmLibraryModule.Companion.provideRtmServiceProvider(serviceFactory, application, rtmConfig, schedulerProvider));
  }
}
