/*
 * Adds the fully qualified ExportBrileDorViewModel class name to Hilt's view-model key set in the
 * activity-retained component, so Hilt treats that class as one it can create.
 */
package com.dravono.apps.feature.briledor.export;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ExportBrileDorViewModelMapModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideExportBrileDorViewModelKey() {
    // Must equal the @StringKey in ExportBrileDorViewModelModule character for character, because
    // both refer to the same map entry.
    return "com.dravono.apps.feature.briledor.export.ExportBrileDorViewModel";
  }
}
