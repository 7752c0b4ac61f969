/*
 * Provides the view-model key string from TimeConflictViewModelKeyModule; get delegates to a
 * static method that can also be called directly.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeConflictViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    // checkNotNullFromProvides fails when the provides method returns null; the string constant
    // returned here never is null.
    return Preconditions.checkNotNullFromProvides(TimeConflictViewModelKeyModule.provideViewModelKey());
  }
}
