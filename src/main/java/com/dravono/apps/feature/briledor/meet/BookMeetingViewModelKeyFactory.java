/*
 * Supplies, through Dagger's Factory interface, the view-model key string that
 * BookMeetingViewModelKeyModule declares, both per instance and through a static method.
 */
package com.dravono.apps.feature.briledor.meet;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookMeetingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // Throws if the provides method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(BookMeetingViewModelKeyModule.bookMeetingViewModelKey());
  }
}
