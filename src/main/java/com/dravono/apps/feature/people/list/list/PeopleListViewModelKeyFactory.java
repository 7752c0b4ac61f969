package com.dravono.apps.feature.people.list.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ri.e_2;

/**
 * Supplies the KeySet-qualified key string for PeopleListViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PeopleListViewModelKeyFactory implements Factory<String> {
  public static String providePeopleListViewModelKey() {
    // Delegates to PeopleListViewModelKeyModule, keeping both on a single constant.
    return e_2.d(PeopleListViewModelKeyModule.providePeopleListViewModelKey());
  }

  @Override
  public String get() {
    return providePeopleListViewModelKey();
  }
}
