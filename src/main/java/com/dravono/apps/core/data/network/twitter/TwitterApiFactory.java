/*
 * Supplies TwitterApi instances to the dependency graph by asking TwitterApiModule to build one
 * from a network logging interceptor and a Twitter auth interceptor. On each call, get() resolves
 * both interceptors from their providers and passes them to the static provideTwitterApi. Callers
 * that already hold the module and both interceptors can call provideTwitterApi directly.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterApiFactory implements Factory<TwitterApi> {
  private final TwitterApiModule module;

  private final Provider<Interceptor> networkLoggerProvider;

  private final Provider<TwitterAuthInterceptor> twitterApiAuthInterceptorProvider;

  public TwitterApiFactory(TwitterApiModule module, Provider<Interceptor> networkLoggerProvider,
      Provider<TwitterAuthInterceptor> twitterApiAuthInterceptorProvider) {
    this.module = module;
    this.networkLoggerProvider = networkLoggerProvider;
    this.twitterApiAuthInterceptorProvider = twitterApiAuthInterceptorProvider;
  }

  @Override
  public TwitterApi get() {
    return provideTwitterApi(module, networkLoggerProvider.get(), twitterApiAuthInterceptorProvider.get());
  }

  public static TwitterApi provideTwitterApi(TwitterApiModule instance,
      Interceptor networkLogger, TwitterAuthInterceptor twitterApiAuthInterceptor) {
    // checkNotNullFromProvides throws if createTwitterApi returns null, so a null value never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.createTwitterApi(networkLogger, twitterApiAuthInterceptor));
  }
}
