/*
 * Serves the EventListViewModel key string as a Dagger Factory, taking it from
 * EventListViewModelKeyModule for the HiltViewModelMap.KeySet set.
 */
package com.dravono.apps.feature.community.event.list;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class EventListViewModelKeyFactory implements Factory<String> {
  /**
   * Holds no state and calls the static method, so every call returns the same key string.
   */
  @Override
  public String get() {
    return provideEventListViewModelKey();
  }

  public static String provideEventListViewModelKey() {
    // The module's key is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(EventListViewModelKeyModule.provideEventListViewModelKey());
  }
}
