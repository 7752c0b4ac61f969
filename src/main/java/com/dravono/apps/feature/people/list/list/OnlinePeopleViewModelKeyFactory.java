/*
 * Provides the key-set string for OnlinePeopleViewModel by calling the module's provider.
 * checkNotNullFromProvides fails on a null return, and get() returns the same value as the static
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
public final class OnlinePeopleViewModelKeyFactory implements Factory<String> {
  public static String provideOnlinePeopleViewModelKey() {
    return Preconditions.checkNotNullFromProvides(OnlinePeopleViewModelKeyModule.provideOnlinePeopleViewModelKey());
  }

  @Override
  public String get() {
    return provideOnlinePeopleViewModelKey();
  }
}
