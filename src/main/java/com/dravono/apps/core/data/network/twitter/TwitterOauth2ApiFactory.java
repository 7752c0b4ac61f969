/*
 * Supplies TwitterOauth2Api to the dependency graph by calling
 * TwitterApiModule.createTwitterOauth2Api, which needs nothing besides the module.
 */
package com.dravono.apps.core.data.network.twitter;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwitterOauth2ApiFactory implements Factory<TwitterOauth2Api> {
  private final TwitterApiModule module;

  public TwitterOauth2ApiFactory(TwitterApiModule module) {
    this.module = module;
  }

  @Override
  public TwitterOauth2Api get() {
    return provideTwitterOauth2Api(module);
  }

  public static TwitterOauth2Api provideTwitterOauth2Api(TwitterApiModule instance) {
    // A null result from the module makes this method throw rather than return.
    return Preconditions.checkNotNullFromProvides(instance.createTwitterOauth2Api());
  }
}
