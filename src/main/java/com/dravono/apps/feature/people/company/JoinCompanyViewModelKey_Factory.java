/*
 * Factory for the key-set string. get delegates to the static method, which calls the module's
 * provider and throws if it returns null, so a null key never enters the set.
 */
package com.dravono.apps.feature.people.company;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JoinCompanyViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideJoinCompanyViewModelKey();
  }

  public static String provideJoinCompanyViewModelKey() {
    return Preconditions.checkNotNull(JoinCompanyViewModelKeyModule.provideJoinCompanyViewModelKey());
  }
}
