/*
 * Supplies the SessionRateViewModel key string by delegating to SessionRateViewModelKeyModule. get
 * and the static creator return the same value.
 */
package com.dravono.apps.feature.sessions.rate;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class SessionRateViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createSessionRateViewModelKey();
  }

  public static String createSessionRateViewModelKey() {
    // checkNotNull throws if the provider method returns null, so no null key can reach the key
    // set.
    return Preconditions.checkNotNull(SessionRateViewModelKeyModule.provideSessionRateViewModelKey());
  }
}
