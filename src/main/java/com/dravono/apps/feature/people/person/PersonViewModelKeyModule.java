/*
 * Adds the PersonViewModel class name to Hilt's ViewModel key set in the activity-retained
 * component, so Hilt's factory treats it as injectable.
 */
package com.dravono.apps.feature.people.person;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class PersonViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        // Must match the StringKey in PersonViewModelModule, because Hilt matches the key set and
        // the ViewModel map by this string.
        return "com.dravono.apps.feature.people.person.PersonViewModel";
    }
}
