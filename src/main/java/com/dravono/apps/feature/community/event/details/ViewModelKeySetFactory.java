/*
 * Dagger factory for the view-model key string: get and the static method both call
 * EventViewModelKeyModule.provideViewModelKey, and checkNotNullFromProvides throws
 * NullPointerException if that returns null.
 */
package com.dravono.apps.feature.community.event.details;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EventViewModelKeyModule.provideViewModelKey());
  }
}
