/*
 * Contributes the ExhibitorsListViewModel class name to the activity-retained set of keys that
 * marks ViewModels Hilt may construct.
 */
package com.dravono.apps.feature.exhibitors.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ExhibitorsListViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideExhibitorsListViewModelKey() {
        // Must match the StringKey in ExhibitorsListViewModelModule exactly, or the two bindings
        // will not line up.
        return "com.dravono.apps.feature.exhibitors.list.ExhibitorsListViewModel";
    }
}
