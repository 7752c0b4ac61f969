/*
 * Adds OfflineScanListViewModel's fully qualified name to the HiltViewModelMap key set in the
 * activity-retained component, matching the StringKey in OfflineScanListModule.
 */
package com.dravono.apps.android.ui.scan.offline;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class OfflineScanListViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOfflineScanListViewModelKey() {
        return "com.dravono.apps.android.ui.scan.offline.OfflineScanListViewModel";
    }
}
