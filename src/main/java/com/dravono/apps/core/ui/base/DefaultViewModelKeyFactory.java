/*
 * Supplies the view model key string from DefaultViewModelKeyModule to the dependency graph under
 * the HiltViewModelMap.KeySet qualifier.
 */
package com.dravono.apps.core.ui.base;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DefaultViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideDefaultViewModelKeyValue();
  }

  public static String provideDefaultViewModelKeyValue() {
    // The module returns a constant literal, so this null check never throws.
    return Preconditions.checkNotNullFromProvides(DefaultViewModelKeyModule.provideDefaultViewModelKey());
  }
}
