/*
 * Adds the OCRViewModel class name to the activity-retained HiltViewModelMap.KeySet set.
 */
package com.dravono.apps.feature.scan.card.edit;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class OCRViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideOCRViewModelKey() {
    // Must equal the @StringKey in OCRViewModelModule for the key set and the ViewModel map to
    // line up.
    return "com.dravono.apps.feature.scan.card.edit.OCRViewModel";
  }
}
