/*
 * Returns the key-set string for PeopleListViewModel from the module's provider.
 * checkNotNullFromProvides fails if that is null, and get() returns the same value as the static
 * method.
 */
package com.dravono.apps.feature.people.list.list;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeopleListViewModelKeyFactory implements Factory<String> {
  public static String providePeopleListViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PeopleListViewModelKeyModule.providePeopleListViewModelKey());
  }

  @Override
  public String get() {
    return providePeopleListViewModelKey();
  }
}
