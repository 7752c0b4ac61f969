package com.dravono.apps.feature.exhibitors.members;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
public final class ExhibitorMembersViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  // Static, so no module or factory instance is needed. The module's key is passed through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ExhibitorMembersViewModelKeyModule.provideKey());
  }
}
