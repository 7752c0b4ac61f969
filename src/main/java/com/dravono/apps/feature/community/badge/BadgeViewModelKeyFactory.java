/*
 * Serves the BadgeViewModel key string as a Dagger factory, where get() delegates to the static
 * creator, which calls BadgeViewModelKeyModule's provider method.
 */
package com.dravono.apps.feature.community.badge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BadgeViewModelKeyFactory implements Factory<String> {
  public static String createBadgeViewModelKey() {
    // checkNotNullFromProvides throws if the provider method returns null, so a missing key fails
    // right at this lookup.
    return Preconditions.checkNotNullFromProvides(BadgeViewModelKeyModule.provideBadgeViewModelKey());
  }

  @Override
  public String get() {
    return createBadgeViewModelKey();
  }
}
