/*
 * Supplies the screen context view model's key string to Hilt's view model key set; get delegates
 * to createKey, which calls ScreenContextViewModelKeyModule's provides method.
 */
package com.dravono.apps.core.ui.base.screencontext;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScreenContextViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createKey();
  }

  public static String createKey() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // the key set never holds a null entry.
    return Preconditions.checkNotNullFromProvides(ScreenContextViewModelKeyModule.provideScreenContextViewModelKey());
  }
}
