/*
 * Supplies the key-set string for SearchCriteriaViewModel by calling the module's provider;
 * checkNotNullFromProvides fails if the provider returns null, and get() returns the same value as
 * the static method.
 */
package com.dravono.apps.feature.people.list.criteria;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchCriteriaViewModelKeyFactory implements Factory<String> {
  public static String provideSearchCriteriaViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SearchCriteriaViewModelKeyModule.provideSearchCriteriaViewModelKey());
  }

  @Override
  public String get() {
    return provideSearchCriteriaViewModelKey();
  }
}
