/*
 * Adds the PersonMaskViewModel class name to Hilt's set of ViewModel keys in the activity-retained
 * component, marking it as a ViewModel Hilt's factory may build.
 */
package com.dravono.apps.feature.people.mask;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PersonMaskViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        // Must equal the StringKey in PersonMaskViewModelModule, because the key set and the
        // ViewModel map are matched by this string.
        return "com.dravono.apps.feature.people.mask.PersonMaskViewModel";
    }
}
