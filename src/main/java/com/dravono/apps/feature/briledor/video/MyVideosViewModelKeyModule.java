/*
 * Adds the MyVideosViewModel class name to Hilt's view model key set in the activity-retained
 * component, marking that view model as one Hilt creates.
 */
package com.dravono.apps.feature.briledor.video;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MyVideosViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideViewModelKey() {
    // Same string as the StringKey in MyVideosViewModelModule; the set entry and the map entry
    // pair up by this key.
    return "com.dravono.apps.feature.briledor.video.MyVideosViewModel";
  }
}
