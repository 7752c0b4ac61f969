/*
 * Dagger factory for the list view model's key string. get and the static method both call the
 * module's provider, and checkNotNullFromProvides throws NullPointerException if it yields null.
 */
package com.dravono.apps.feature.sessions.list;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ProgramListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProgramListViewModelKeyModule.provideViewModelKey());
  }
}
