/*
 * Exposes the ProgramLinkedExhibitorsViewModel key string as a Dagger Factory. It reads the value
 * from ProgramLinkedExhibitorsViewModelKeys and throws rather than passing on a null.
 */
package com.dravono.apps.feature.sessions.details;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProgramLinkedExhibitorsViewModelKeyFactory implements Factory<String> {
  /**
   * Routes through the static method, so instance and static lookups share one path and return the
   * same string.
   */
  @Override
  public String get() {
    return provideViewModelKey();
  }

  /**
   * Yields the same key string as the module's provider, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProgramLinkedExhibitorsViewModelKeys.provideViewModelKey());
  }
}
