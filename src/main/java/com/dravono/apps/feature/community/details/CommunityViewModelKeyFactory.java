/*
 * Serves the CommunityViewModel key string as a Dagger factory; get() delegates to the static
 * creator, which calls CommunityViewModelKeyModule's provider method.
 */
package com.dravono.apps.feature.community.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunityViewModelKeyFactory implements Factory<String> {
  public static String createCommunityViewModelKey() {
    // checkNotNullFromProvides throws if the provider method hands back null, failing at this
    // point instead of later.
    return Preconditions.checkNotNullFromProvides(CommunityViewModelKeyModule.provideCommunityViewModelKey());
  }

  @Override
  public String get() {
    return createCommunityViewModelKey();
  }
}
