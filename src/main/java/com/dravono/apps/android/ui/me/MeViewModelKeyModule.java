/*
 * Dagger module in the activity-retained component that adds MeViewModel's fully qualified class
 * name to the Hilt view-model key set.
 */
package com.dravono.apps.android.ui.me;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MeViewModelKeyModule {

    // Provides this view model's key into the Hilt view-model key set
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideMeViewModelKey() {
        // Must equal MeBindingModule's @StringKey character for character.
        return "com.dravono.apps.android.ui.me.MeViewModel";
    }
}
