/*
 * Supplies the filter view model's key string to Hilt's view model key set; get delegates to
 * createKey, which calls FilterViewModelKeyModule's provides method and rejects a null result.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FilterViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createKey();
  }

  public static String createKey() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(FilterViewModelKeyModule.provideFilterViewModelKey());
  }
}
