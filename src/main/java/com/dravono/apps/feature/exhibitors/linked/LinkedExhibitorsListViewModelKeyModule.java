/*
 * Contributes the fully qualified ViewModel class name to the activity-retained key set that Hilt
 * uses to recognise injectable ViewModels.
 */
package com.dravono.apps.feature.exhibitors.linked;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class LinkedExhibitorsListViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLinkedViewModelKey() {
        // Must match the StringKey in LinkedExhibitorsListViewModelModule exactly, character for
        // character.
        return "com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsListViewModel";
    }
}
