/*
 * Dagger factory for the ConnectionRequestViewModel key string. get forwards to the static proxy,
 * which reads the value from ConnectionRequestViewModelKeyModule. checkNotNullFromProvides throws
 * on null, so an empty entry never enters the key set.
 */
package com.dravono.apps.feature.people.connection;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ConnectionRequestViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // The returned key is a constant, so repeated calls yield identical strings.
    return proxyProvideConnectionRequestViewModelKey();
  }

  public static String proxyProvideConnectionRequestViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ConnectionRequestViewModelKeyModule.provideConnectionRequestViewModelKey());
  }
}
