/*
 * Dagger factory for the MyVideosViewModel key string; get and the static createViewModelKey both
 * return the value provided by MyVideosViewModelKeyModule.
 */
package com.dravono.apps.feature.briledor.video;

import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class MyVideosViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return createViewModelKey();
  }

  public static String createViewModelKey() {
    // checkNotNullFromProvides throws if the provider returns null, so null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(MyVideosViewModelKeyModule.provideViewModelKey());
  }
}
