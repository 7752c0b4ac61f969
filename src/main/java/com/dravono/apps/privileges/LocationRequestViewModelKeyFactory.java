/*
 * Dagger factory that feeds the location-request view model's key into Hilt's view-model key set.
 * Both get and provideKey return the module's constant string, and the not-null check fails
 * provision if the module ever yields null.
 */
package com.dravono.apps.privileges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class LocationRequestViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LocationRequestViewModelModule.provideLocationRequestViewModelKey());
  }
}
